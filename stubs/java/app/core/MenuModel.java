package app.core;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;

/** appcompat's MenuBuilder with the fields and calls the renamed menu code uses. */
public class MenuModel extends MenuBuilder {
    public final Context context;
    // The item shown as checked by a list presenter, null for none.
    public MenuItem2 selectedItem;
    public final ArrayList items = new ArrayList();
    public final ArrayList<MenuPresenterContract> presenters = new ArrayList<>();

    public MenuModel(Context context) {
        super(context);
        this.context = context;
    }

    /** Brings the action/overflow split of the items up to date before they are listed. */
    public void refreshItems() {
        flagActionItems();
    }

    public boolean performItemAction(MenuItem2 item, MenuPresenterContract presenter, int flags) {
        return item instanceof MenuItem && performItemAction((MenuItem) item, flags);
    }

    public void addPresenter(MenuPresenterContract presenter, Context context) {
        presenters.add(presenter);
        presenter.attach(context, this);
    }
}
