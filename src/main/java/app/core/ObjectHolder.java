/*
 * Four untyped slots whose meaning is fixed by the constructor used. They serve several unrelated
 * roles: a display item with key, summary and icon; a tab container over a SpritView; a bridge
 * that hands compat action-mode callbacks to a framework ActionMode.Callback; a Room accessor for
 * SystemIdInfo; a glyph index built from flatbuffer metadata; and a provider that assembles a
 * RequestConfig. Each method casts the slots to the types its matching constructor stored, so
 * calling it on an instance built another way can fail with ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.util.Pools;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkGenerationalId;

import at.mivania.android.gasstations.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ObjectHolder implements ActionModeCallback, DisplayItem, TabContainer, StationItem {
   public Object first;
   public final Object second;
   public Object third;
   public Object fourth;

   /**
    * Display item without a URL; fourth stays null.
    */
   public ObjectHolder(String data, CharSequence summary, IconProvider icon) {
      this.first = data;
      this.second = summary;
      this.third = icon;
      this.fourth = null;
   }

   public ObjectHolder(Object first, Object second, Object third, Object fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Kind 5 gives ArrayMap, SparseArray, LongSparseArray and ArrayMap. Kind 8 gives null, an empty
    * list, null and an empty string. Any other kind, for example 0, gives three pools of 256 and a
    * 32-entry PoolEntry array.
    */
   public ObjectHolder(int kind) {
      if (kind != 5) {
         if (kind != 8) {
            this.first = new Pools.SimplePool(256);
            this.second = new Pools.SimplePool(256);
            this.third = new Pools.SimplePool(256);
            this.fourth = new PoolEntry[32];
            return;
         }
         this.first = null;
         this.second = new ArrayList<>();
         this.third = null;
         this.fourth = "";
         return;
      }
      this.first = new ArrayMap<>();
      this.second = new SparseArray<>();
      this.third = new LongSparseArray<>();
      this.fourth = new ArrayMap<>();
   }

   /**
    * Tab container: first is the activity, second the FrameLayout hosting the pages, third the tab
    * bar and fourth the page list, whose index matches the tab index.
    */
   public ObjectHolder(Activity activity) {
      this.fourth = new ArrayList<>();
      this.first = activity;
      this.second = new FrameLayout(activity);
      SpritView tabBar;
      // Large screens with modernSprit get MenuPageView; otherwise API 21 or later with
      // modernSprit gets TabSpritView, and every other case falls back to StripSpritView.
      if (DeviceCheck.isLargeScreen(activity) && Assertions.modernSprit) {
         tabBar = new MenuPageView((ThemedActivity)activity, (ViewGroup)this.second);
      } else if (Build.VERSION.SDK_INT >= 21 && Assertions.modernSprit) {
         tabBar = new TabSpritView(activity, (ViewGroup)this.second);
      } else {
         tabBar = new StripSpritView(activity, (ViewGroup)this.second);
      }
      this.third = tabBar;
      tabBar.active = true;
      TabSelectionListener listener = new TabSelectionListener(this);
      // The listener is registered for group 0, the same group the entry-based addTab overloads
      // add to.
      tabBar.getListeners(0).add(listener);
   }

   /**
    * Display item with a URL: the summary is the URL text and fourth keeps the URL object.
    */
   public ObjectHolder(String data, URL url, IconProvider icon) {
      this.first = data;
      this.second = url.toString();
      this.third = icon;
      this.fourth = url;
   }

   /**
    * Room accessor: first is the database and second the insertion adapter used by
    * insertSystemIdInfo; third and fourth are statements bound to the same database.
    */
   public ObjectHolder(RoomDatabase database) {
      this.first = database;
      this.second = new InsertAdapter(this, database, 2);
      this.third = new SqlStatement(this, database, 0);
      this.fourth = new SqlStatement(this, database, 1);
   }

   /**
    * Glyph index: fourth holds the typeface and first the metadata list. Third is a MetadataNode
    * tree with one entry per metadata item, and second is a char buffer holding each item's id.
    */
   public ObjectHolder(Typeface typeface, FlatBufferFile metadataList) {
      this.fourth = typeface;
      this.first = metadataList;
      this.third = new MetadataNode(1024);
      // length of the vector stored in field 6 of the metadata list
      FlatBufferTable table = (FlatBufferFile)this.first;
      // A zero offset means field 6 is absent, which gives length 0; otherwise the stored relative
      // offset leads to the vector, whose first int is its length.
      int offset = table.offset(6);
      int length;
      if (offset != 0) {
         int vectorOffset = offset + table.position;
         int vectorStart = table.buffer.getInt(vectorOffset) + vectorOffset;
         length = table.buffer.getInt(vectorStart);
      } else {
         length = 0;
      }
      // Two chars per entry leave room for a surrogate pair, since Character.toChars writes one or
      // two chars.
      this.second = new char[length * 2];
      // The same field is read again for the loop count, so count equals length.
      FlatBufferTable countTable = (FlatBufferFile)this.first;
      int countOffset = countTable.offset(6);
      int count;
      if (countOffset != 0) {
         int vectorOffset = countOffset + countTable.position;
         int vectorStart = countTable.buffer.getInt(vectorOffset) + vectorOffset;
         count = countTable.buffer.getInt(vectorStart);
      } else {
         count = 0;
      }
      for (int index = 0; index < count; index++) {
         FontGlyph metadata = new FontGlyph(this, index);
         FlatBufferTable item = metadata.getReader();
         int idOffset = item.offset(4);
         // Field 4 of each item holds the id written at index * 2, or 0 when absent; for example,
         // item 3 writes at chars 6 and 7.
         Character.toChars(idOffset != 0 ? item.buffer.getInt(idOffset + item.position) : 0, (char[])this.second, index * 2);
         // An item with no codepoints throws IllegalArgumentException; otherwise its codepoints
         // 0..count-1 are inserted into the tree.
         androidx.core.util.Preconditions.checkArgument(metadata.getCodepointCount() > 0, "invalid metadata codepoint length");
         ((MetadataNode)this.third).put(metadata, 0, metadata.getCodepointCount() - 1);
      }
   }

   /**
    * Action-mode bridge: first is the framework callback and second the context for wrappers;
    * third lists the ActionModeAdapter wrappers and fourth maps each MenuModel to its wrapped
    * Menu.
    */
   public ObjectHolder(Context context, ActionMode.Callback callback) {
      this.second = context;
      this.first = callback;
      this.third = new ArrayList<>();
      this.fourth = new SimpleArrayMap<>();
   }

   /**
    * A malformed URL falls back to the string constructor, so the raw text becomes the summary and
    * no URL object is kept.
    */
   public static ObjectHolder create(String key, String url, IconProvider icon) {
      try {
         return new ObjectHolder(key, new URL(url), icon);
      } catch (MalformedURLException e) {
         return new ObjectHolder(key, url, icon);
      }
   }

   @Override
   public final TabContainer addTab(ViewGroup group, String title, Drawable icon) {
      ((SpritView)this.third).getEntriesFor(0).add(new MenuItemData(title, icon));
      ((List)this.fourth).add(group);
      return this;
   }

   @Override
   public final boolean onPrepareActionMode(CompatActionMode mode, MenuModel menu) {
      // Both compat objects are wrapped before forwarding; cached wrappers are reused, so the
      // callback sees the same objects across calls for one mode.
      return ((ActionMode.Callback)this.first).onPrepareActionMode(this.getActionModeWrapper(mode), this.getMenuWrapper(menu));
   }

   @Override
   public final boolean onCreateActionMode(CompatActionMode mode, MenuModel menu) {
      return ((ActionMode.Callback)this.first).onCreateActionMode(this.getActionModeWrapper(mode), this.getMenuWrapper(menu));
   }

   /**
    * Searches linearly by identity for a wrapper built around this mode; when none exists, a new
    * one is created and kept, so later callbacks for the same mode get the same wrapper.
    */
   public final ActionModeAdapter getActionModeWrapper(CompatActionMode mode) {
      int size = ((ArrayList)this.third).size();
      int index = 0;

      ActionModeAdapter wrapper;
      while(true) {
         if (index >= size) {
            wrapper = new ActionModeAdapter((Context)this.second, mode);
            ((ArrayList)this.third).add(wrapper);
            break;
         }

         wrapper = (ActionModeAdapter)((ArrayList)this.third).get(index);
         if (wrapper != null && wrapper.actionMode == mode) {
            break;
         }

         ++index;
      }

      return wrapper;
   }

   public final Menu getMenuWrapper(MenuModel menu) {
      // Wrapped menus are cached per MenuModel; on a miss a MenuWrapperICS is created and stored.
      Menu wrapped = (Menu)((SimpleArrayMap)this.fourth).getOrDefault(menu, (Object)null);
      if (wrapped == null) {
         wrapped = new MenuWrapperICS((Context)this.second, menu);
         ((SimpleArrayMap)this.fourth).put(menu, wrapped);
      }

      return wrapped;
   }

   /**
    * Must run off the main thread. setTransactionSuccessful is reached only if the insert returns,
    * and endTransaction in finally rolls back a failed insert.
    */
   public final void insertSystemIdInfo(SystemIdInfo record) {
      ((RoomDatabase)this.first).assertNotMainThread();
      ((RoomDatabase)this.first).beginTransaction();

      try {
         ((EntityInsertionAdapter)this.second).insert(record);
         ((RoomDatabase)this.first).setTransactionSuccessful();
      } finally {
         ((RoomDatabase)this.first).endTransaction();
      }

   }

   @Override
   public final boolean onActionItemClicked(CompatActionMode mode, MenuItem item) {
      // The menu item is wrapped anew on each click, unlike modes and menus, which are cached.
      return ((ActionMode.Callback)this.first).onActionItemClicked(this.getActionModeWrapper(mode), new MenuItemWrapperICS((Context)this.second, (SupportMenuItem)item));
   }

   public final SystemIdInfo findSystemIdInfo(WorkGenerationalId id) {
      Preconditions2.checkParameter("", id);
      // Takes two parameters: the work spec id, bound as SQL null when absent, and the generation.
      SqlQuery query = SqlQuery.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
      String workSpecId = id.getWorkSpecId();
      if (workSpecId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, workSpecId);
      }

      query.bindLong(2, id.getGeneration());
      ((RoomDatabase)this.first).assertNotMainThread();
      Cursor cursor = DbUtils.query((RoomDatabase)this.first, query);

      SystemIdInfo result;
      try {
         int workSpecIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
         int generationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "generation");
         int systemIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
         // Only the first matching row is used; no row gives null.
         if (cursor.moveToFirst()) {
            String storedWorkSpecId;
            if (cursor.isNull(workSpecIdColumn)) {
               storedWorkSpecId = null;
            } else {
               storedWorkSpecId = cursor.getString(workSpecIdColumn);
            }

            int generation = cursor.getInt(generationColumn);
            int systemId = cursor.getInt(systemIdColumn);
            result = new SystemIdInfo(storedWorkSpecId, generation, systemId);
         } else {
            result = null;
         }
      } finally {
         // The cursor and the query are released even when a column lookup throws.
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public final CharSequence getKey() {
      // Casts without a check, so an instance whose first slot is not text throws here, while
      // getTitle returns null.
      return (CharSequence) this.first;
   }

   @Override
   public final CharSequence getSummary() {
      return (CharSequence) this.second;
   }

   @Override
   public final CharSequence getTitle() {
      // A source's title is its name, which the details screen shows as the data source.
      return this.first instanceof CharSequence ? (CharSequence) this.first : null;
   }

   @Override
   public final void onDestroyActionMode(CompatActionMode mode) {
      ((ActionMode.Callback)this.first).onDestroyActionMode(this.getActionModeWrapper(mode));
   }

   @Override
   public final void bringChildToFront(View view) {
      // Pages are matched by identity; a view that is not a registered page leaves the selection
      // unchanged.
      for(int index = 0; index < ((List)this.fourth).size(); ++index) {
         if (((List)this.fourth).get(index) == view) {
            this.selectPage(index);
            return;
         }
      }
   }

   @Override
   public final int getFrontIndex() {
      return ((SpritView)this.third).getSelectedIndex();
   }

   @Override
   public final Object get() {
      // Each slot is an Item that supplies one dependency; every call asks each Item again and
      // builds a new RequestConfig.
      Executor executor = (Executor)((Item)this.first).get();
      RequestStore store = (RequestStore)((Item)this.second).get();
      RequestScheduler scheduler = (RequestScheduler)((Item)this.third).get();
      RequestMonitor monitor = (RequestMonitor)((Item)this.fourth).get();
      RequestConfig request = new RequestConfig(executor, store, scheduler, monitor);
      return request;
   }

   @Override
   public final TabContainer addTab(ViewGroup viewGroup, String str) {
      SpritView tabBar = (SpritView)this.third;
      // Adds a text-only tab with id 0 to the bar, and the page list grows in step.
      tabBar.addItem(0L, str);
      ((List)this.fourth).add(viewGroup);
      return this;
   }

   @Override
   public final View getView() {
      View view = ((SpritView)this.third).getView();

      try {
         ((SpritView)this.third).getHeaderView().setMinimumWidth(DisplayUtils.screenWidth((Activity)this.first));
      } catch (Exception ignored) {
         // the minimum width is only a best-effort adjustment
      }

      return view;
   }

   @Override
   public final TabContainer addTab(ViewGroup group, int titleRes, int iconRes) {
      // The title is resolved from the activity's resources before the entry is added.
      String title = ((Activity)this.first).getString(titleRes);
      ((SpritView)this.third).getEntriesFor(0).add(new MenuItemData(0L, title, iconRes));
      ((List)this.fourth).add(group);
      return this;
   }

   @Override
   public final IconProvider getIcon() {
      return (IconProvider)this.third;
   }

   @Override
   public final TabContainer setCommonTab(TabLabel label) {
      // Adds the label as a tab titled with the general string resource.
      this.addTab(label, ((Activity)this.first).getString(R.string.general));
      return this;
   }

   @Override
   public final TabContainer selectPage(int index) {
      ((SpritView)this.third).setSelection(index);
      return this;
   }


}
