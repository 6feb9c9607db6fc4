package app.core;

import android.os.Bundle;

public class BaseFragment extends HostedComponent {
    public final Bundle getOrCreateArguments() {
        Bundle bundle = this.arguments;
        if (bundle != null) {
            return bundle;
        }
        Bundle bundle2 = new Bundle();
        setArguments(bundle2);
        return bundle2;
    }
}
