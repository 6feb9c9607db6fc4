package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's builder of report URLs: one report per entry of the response. */
public class ReportBuilder {
    public ArrayList build(AdRequestContext request, Object extra, List entries) {
        return new ArrayList(entries);
    }
}
