package app.core;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import at.mivania.android.gasstations.GasStationsApp;
import at.mivania.android.gasstations.R;

import java.util.ArrayList;

/**
 * Items are found by the keys given at construction ("clustering", "nightMode", "maxSearchRadius",
 * "language"), so load and save must use the same keys. The stored preference keys are different
 * strings.
 */
public final class MapPreferences implements PreferencesPage {
        public final Context context;
        public final MenuBuilder preferenceScreen;
        public boolean clusteringInitial = false;

        public MapPreferences(final Context context) {
            super();
            this.context = context;

            final MenuFactory childFactory = Assertions.menuFactory();

            {
                {
                    final SwitchItem clusteringPref = new SwitchItem("clustering",
                            context, context.getString(R.string.useClustering), null);

                    final MenuBuilder displayMenu = childFactory.createMenu(context, false);
                    displayMenu.applyMinHeights();
                    displayMenu.addSeparator(R.string.mapDisplay, 1);
                    // preferenceScreen is the root menu; every later block appends to it.
                    this.preferenceScreen = displayMenu
                            .addItemAt(clusteringPref, 1)
                            .endSection();
                }
                // night mode
                {
                    final MenuBuilder nightModePref = childFactory.createMenu(context, false);
                    nightModePref.applyMinHeights();
                    final NightMode[] modes = NightMode.values();
                    final String[] nightModeLabels = new String[modes.length];
                    // Labels follow enum declaration order, so a spinner position equals the
                    // NightMode ordinal. load and save both rely on this.
                    for(int idx=0;idx<nightModeLabels.length;idx++) {
                        nightModeLabels[idx] = this.context.getString(NightMode.labelIds[modes[idx].ordinal()]);
                    }
                    final SelectionState mr = new SelectionState("nightMode",
                            this.context, nightModeLabels
                    );
                    nightModePref.addBlankText().endSection()
                            .addText(R.string.nightMode).endSection()
                            .addItemAt(mr,1).endSection();
                    this.preferenceScreen.addItem(new SubMenuItem(nightModePref)).endSection();
                }
                // maximum search radius
                {
                    final MenuBuilder maxSearchRadiusPref = childFactory.createMenu(this.context, false)
                            .addBlankText()
                            .endSection();
                    maxSearchRadiusPref.addSeparator(R.string.gasStationSearch, 4);
                    final MenuBuilder radiusText = maxSearchRadiusPref.addText(R.string.maxSearchRadius);
                    // The radii are kept as text. load matches the rounded stored value against
                    // this text, and save parses the selected entry as a double.
                    final Object[] radii = {"1", "2", "3", "4", "5", "7", "10", "15", "20", "25", "30", "40", "50"};
                    final MenuBuilder radiusRow = radiusText
                            .addItem(new SelectionState("maxSearchRadius", radiusText.context, radii))
                            .addText("km")
                            .addBlankText();
                    radiusRow.addButtonWithFlags(R.drawable.help_small, new MenuClickAction(0, radiusRow));
                    this.preferenceScreen.addItem(new SubMenuItem(radiusRow));
                }

                {
                    final MenuBuilder languagePref = this.preferenceScreen;
                    languagePref.addSeparator(R.string.language, 1);
                    final LanguageList supportedLanguages = GasStationsApp.getInstance().supportedLanguages;
                    final Context ctx = this.context;
                    final ArrayList<CharSequence> labels = new ArrayList<>();
                    // Entry 0 is "system", so the language at index i in labelIds and
                    // languageCodes appears at position i + 1. The two lists must line up.
                    labels.add(ctx.getString(R.string.system));
                    for (Integer labelId : (ArrayList<Integer>) supportedLanguages.labelIds) {
                        labels.add(ctx.getText(labelId.intValue()));
                    }
                    languagePref
                            .addItem(supportedLanguages.selection = new SelectionState("language", ctx, labels.toArray()))
                            .endSection();
                }
            }
        }

        @Override
        public PreferencesPage prepare() {
            return this;
        }

        @Override
        public PreferencesPage load() {
            MenuBuilder es = this.preferenceScreen;

            // The value read here is kept so save can tell whether clustering changed. It defaults
            // to true.
            this.clusteringInitial = UnitsLookup.getPreferences().getBoolean("maps.doClustering", true);
            es.findSwitch("clustering").setChecked(this.clusteringInitial);

            ViewItem item_r = (ViewItem)es.findItem("nightMode");
            final UnitsLookup prefs = UnitsLookup.getPreferences();
            NightMode mode;
            try {
                // A missing or unknown name, including the "" default, makes valueOf throw, which
                // selects CIVIL_TWILIGHT.
                mode = NightMode.valueOf(prefs.getString("maps.nightMode", ""));
            } catch (Exception e) {
                mode = NightMode.CIVIL_TWILIGHT;
            }
            ((SelectionState) item_r).spinner.setSelection(mode.ordinal());

            item_r = (ViewItem)es.findItem("maxSearchRadius");

            // Example: a stored 20.0 gives "20" and 7.4 gives "7". A value not in the list, such
            // as 8, matches nothing and the spinner keeps its position.
            final String maxRadString = "" + Math.round(
                    UnitsLookup.getPreferences().getDouble("search.getMaxRadius", 20.0));
            final SelectionState radiusSelection = (SelectionState) item_r;
            for (int idx = 0; idx < radiusSelection.options.length; idx++) {
                Object option = radiusSelection.options[idx];
                if (option instanceof LabeledValue) {
                    option = ((LabeledValue) option).value;
                }
                if (maxRadString.equals(option.toString())) {
                    radiusSelection.spinner.setSelection(idx);
                    break;
                }
            }

            final LanguageList supportedLanguages = GasStationsApp.getInstance().supportedLanguages;
            final UnitsLookup languagePrefs = UnitsLookup.getPreferences();
            final ArrayList languageCodes = supportedLanguages.languageCodes;
            String language = null;
            // From API 33 the per-app locale comes from LocaleManager; older releases read the
            // app's own preference.
            if (Build.VERSION.SDK_INT >= 33) {
                // the first application locale's language part, e.g. "de" of "de-AT"
                String tag = this.context.getSystemService(LocaleManager.class).getApplicationLocales()
                        .toLanguageTags().split(",")[0].split("-")[0];
                // An empty application locale list yields "", which leaves language null and
                // therefore selects "system".
                if (!tag.isEmpty()) {
                    language = tag;
                }
            } else {
                language = languagePrefs.getString("gui.language", null);
            }
            supportedLanguages.currentLanguage = language;
            // A null or unknown language gives -1, which maps to position 0.
            int indexOf = languageCodes.indexOf(language);
            // position 0 is the "system" entry
            supportedLanguages.selection.select(indexOf >= 0 ? indexOf + 1 : 0);

            return this;
        }

        @Override
        public String getTitle() {
            return this.context.getString(R.string.general);
        }

        @Override
        public PreferencesPage save() {
            UnitsLookup prefs = UnitsLookup.getPreferences();
            MenuBuilder es = this.preferenceScreen;

            boolean useClusterIndicator = es.findSwitch("clustering").isChecked();
            prefs.editor.putBoolean("maps.doClustering", useClusterIndicator);
            // The result code is set only when the value differs from the one load read, so the
            // caller learns that clustering changed.
            if(useClusterIndicator != clusteringInitial) {
                if(context instanceof Activity) {
                    ((Activity) context).setResult(16386);
                }
            }

            prefs = UnitsLookup.getPreferences();
            ViewItem i1 = (ViewItem)es.findItem("nightMode");
            // The spinner position is used as the NightMode ordinal.
            prefs.editor.putString("maps.nightMode", NightMode.values()[((SelectionState) i1).spinner.getSelectedItemPosition()].name());

            i1 = (ViewItem) es.findItem("maxSearchRadius");
            // The selected text is parsed, so "15" is stored as 15.0.
            UnitsLookup.getPreferences().putDouble("search.getMaxRadius", Double.parseDouble(((SelectionState) i1).getSelectedValue().toString()));

            GasStationsApp.getInstance().supportedLanguages.apply(context, UnitsLookup.getPreferences());

            return this;
        }

        @Override
        public Drawable getIcon() {
            return DrawableLoader.getDrawable(this.context, R.drawable.preferences_system_small);
        }

        @Override
        public View getView() {
            return this.preferenceScreen.getView();
        }
    }
