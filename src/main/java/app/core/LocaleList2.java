/*
 * Holds an ordered, duplicate-free copy of the given locales together with a precomputed
 * comma-separated tag string. The constructor does all the work, the other methods only read the
 * two final fields, and equals and hashCode depend on order.
 */
package app.core;

import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public final class LocaleList2 implements LocaleListInterface
{
    public static final Locale[] EMPTY = new Locale[0];

    public final Locale[] locales;

    public final String languageTags;

    // creates the en-XA and ar-XB locales and the en-Latn list once
    static
    {
        new Locale("en", "XA");
        new Locale("ar", "XB");
        LocaleListCompat.forLanguageTags("en-Latn");
    }

    /**
     * @throws NullPointerException        if a locale within list is null
     */
    public LocaleList2(final Locale... list)
    {
        // With no arguments, every instance shares the EMPTY array and an empty tag string.
        if(list.length == 0)
        {
            locales = EMPTY;
            languageTags = "";
        }
        else
        {
            final ArrayList<Locale> localeList = new ArrayList<>();
            final  HashSet<Locale> seenLocales = new HashSet<>();
            final   StringBuilder sb = new StringBuilder();

            for(int i = 0; i < list.length; i++)
            {
                final Locale locale = list[i];
                if(locale == null)
                {
                    throw new NullPointerException("list[" + i + "] is null");
                }
                else
                {
                    // Duplicates are found by Locale.equals and only the first occurrence is kept,
                    // so (en_US, de, en_US) gives locales [en_US, de] and tags "en-US,de".
                    if(!seenLocales.contains(locale))
                    {
                        // Stores a clone rather than the caller's object.
                        final Locale copiedLocale = (Locale) locale.clone();
                        // The separator goes before every entry except the first, so no trailing
                        // comma appears.
                        if(!localeList.isEmpty())
                        {
                            sb.append(',');
                        }
                        localeList.add(copiedLocale);
                        sb.append(copiedLocale.getLanguage());
                        final String country = copiedLocale.getCountry();
                        final boolean empty = (country == null) || (country.isEmpty());
                        // Tags use only language and country, so a locale with an empty country
                        // contributes just its language, such as "de".
                        if(!empty)
                        {
                            sb.append('-');
                            sb.append(copiedLocale.getCountry());
                        }

                        seenLocales.add(copiedLocale);
                    }
                }
            }

            this.locales = localeList.toArray(new Locale[0]);
            this.languageTags = sb.toString();
        }
    }

    @Override
    public String toLanguageTags()
    {
        return languageTags;
    }

    @Override
    public Object getPlatformLocales()
    {
        // No platform object backs this list, so null is returned.
        return null;
    }

    @Override
    public boolean equals(final Object other)
    {
        if(other == this) return true;
        if(!(other instanceof LocaleList2)) return false;
        final  LocaleList2 o = (LocaleList2) other;
        // Equality needs the same locales in the same order, so [en, de] differs from [de, en].
        if(!(this.locales.length == ((LocaleList2) other).locales.length)) return false;
        for(int i = 0; i < this.locales.length; i++)
        {
            if(!this.locales[i].equals(o.locales[i])) return false;
        }
        return true;
    }

    /**
     * Returns the locale at the given index.
     *
     * @param i index of element to retrieve in the list
     * @return item at the index i, or null if i is out of range
     */

    @Override
    public Locale get(final int i)
    {
        boolean b = (i < 0) || (i >= this.locales.length);
        return (b) ? null: this.locales[i];
    }

    @Override
    public int hashCode()
    {
        // Uses the same order-sensitive formula with multiplier 31 as List.hashCode, so lists that
        // are equal under equals also hash alike.
        int result = 1;
        for(final Locale locale : locales)
        {
            result = 31 * result + locale.hashCode();
        }

        return result;
    }

    @Override
    public boolean isEmpty()
    {
        return this.locales.length == 0;
    }

    @Override
    public int size()
    {
        return this.locales.length;
    }

    @Override
    public String toString()
    {
        // Uses Locale.toString, so entries look like en_US rather than the en-US form of the tags.
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        for(int i = 0; i < this.locales.length; i++)
        {
            final Locale locale = this.locales[i];
            sb.append(locale);
            final boolean notFinal = i < this.locales.length - 1;
            if(notFinal)
            {
                sb.append(',');
            }
        }

        sb.append("]");
        return sb.toString();
    }
}
