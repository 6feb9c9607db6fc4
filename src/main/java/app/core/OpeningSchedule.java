/*
 * Keeps one map whose type the kind selects and serves several separate uses through it. With kind
 * 2 each day maps to a sorted set of opening periods: addPeriod fills the sets, and toString reads
 * them through hasSameHoursBetween, describeRange, describeFrom and appendHoliday. Other methods
 * count events per type, store migrations keyed by start then end version, or map aliases to fuel
 * types. Each method casts keys or values to what it expects, so a caller must pair it with a kind
 * whose map holds matching entries.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import at.mivania.android.gasstations.R;

import androidx.room.migration.Migration;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NavigableSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * <p>
 * A map-backed holder whose content depends on its kind. With kind 2 it holds
 * the opening periods per day, including holidays.
 * </p>
 * @see #toString()
 */
public final class OpeningSchedule {
	/**
	 * The kind, which selects the map type and the text representation
	 */
	public final int kind;

	/**
	 * The entries; their map type depends on the kind
	 */
	public final AbstractMap entries;

	/**
	 * Constructor
	 * @param kind 1: insertion ordered, 2: one set of periods per day, 3: sorted, 4: per event type, else hashed
	 */
	public OpeningSchedule(final int kind) {
		this.kind = kind;
		if (kind == 1) {
			this.entries = new LinkedHashMap<>();
		}
		else if (kind == 2) {
			this.entries = new EnumMap<>(DayOfWeek.class);
			// Every day starts with an empty sorted set, so the kind 2 methods can cast and query
			// a day's value without a null check.
			for (final DayOfWeek day : DayOfWeek.values()) {
				this.entries.put(day, new TreeSet<>());
			}
		}
		else if (kind == 3) {
			this.entries = new TreeMap<>();
		}
		else if (kind == 4) {
			this.entries = new EnumMap<>(EventType.class);
		}
		else {
			this.entries = new HashMap<>();
		}
	}

	/**
	 * Gets the number of the specified event.
	 * @param value The event type
	 * @return Gets the count
	 */
	public final synchronized int getCount(@NonNull final EventType value) {
		// A missing key counts as zero, so the first increment stores 1.
		Integer result = (Integer) this.entries.get(value);
		if (result == null){
			result = 0;
		}
		return result;
	}

	/**
	 * Increments the number of the specified event.
	 * @param value The new event
	 */
	public final synchronized void increment(@NonNull final EventType value) {
		// Both methods lock the same instance, so the read and the put cannot interleave with
		// another increment.
		this.entries.put(value, this.getCount(value) + 1);
	}

	@Override
	public final String toString() {
		// Only kind 2 has its own text; every other kind falls back to the default object text.
		switch (this.kind) {
			case 2: {
				String result;
				// Checks go from widest to narrowest: a whole week with equal hours gives one
				// line, equal weekdays give one weekday line plus a weekend line, and otherwise
				// each open day is listed. Every branch ends with the holiday line.
				if (this.hasSameHoursBetween(DayOfWeek.MO, DayOfWeek.SO)) {
					result = this.describeRange(DayOfWeek.MO, DayOfWeek.SO);
					result = this.appendHoliday(result);
				}
				else if (this.hasSameHoursBetween(DayOfWeek.MO, DayOfWeek.FR)) {
					StringBuilder builder = new StringBuilder();
					builder.append(this.describeRange(DayOfWeek.MO, DayOfWeek.FR));
					if (this.hasSameHoursBetween(DayOfWeek.SA, DayOfWeek.SO)) {
						builder.append('\n');
						builder.append(this.describeRange(DayOfWeek.SA, DayOfWeek.SO));
					}
					else {
						builder.append('\n');
						// Lists Saturday onward day by day, skipping days without periods.
						builder.append(this.describeFrom(DayOfWeek.SA));
					}

					result = this.appendHoliday(builder.toString());
				}
				else {
					result = this.appendHoliday(this.describeFrom(DayOfWeek.MO));
				}

				return result;
			}
			default:
				return super.toString();
		}
	}

	public final boolean isEmpty2() {
		boolean result = true;
		// Returns true as soon as no set has periods, including when the map has no entries at
		// all.
		for (final Object periods : this.entries.values()) {
			if (!((NavigableSet) periods).isEmpty()) {
				result = false;
				break;
			}
		}

		return result;
	}

	public static void append(final StringBuilder builder, final Collection periods) {
		for (final OpeningPeriod period : (Collection<OpeningPeriod>) periods) {
			// Each period becomes a space followed by start-end, using the times' own text.
			builder.append(String.format(" %s-%s", period.start.toString(), period.end.toString()));
		}
	}

	public final void addMigrations(final Migration... migrations) {
		for (final Migration migration : migrations) {
			final Integer startVersion = migration.startVersion;
			Object existing = this.entries.get(startVersion);
			if (existing == null) {
				existing = new TreeMap<>();
				this.entries.put(startVersion, existing);
			}

			// Migrations form a two-level map: start version, then end version, then migration.
			final TreeMap targets = (TreeMap) existing;
			final int endVersion = migration.endVersion;
			// A second migration with the same start and end replaces the first after a warning is
			// logged.
			if (targets.containsKey(endVersion)) {
				Log.w("ROOM", "Overriding migration " + targets.get(Integer.valueOf(endVersion)) + " with " + migration);
			}
			targets.put(endVersion, migration);
		}
	}

	public final boolean hasSameHoursBetween(final DayOfWeek start, final DayOfWeek end) {
		final boolean result;
		int i = start.ordinal();

		// First pass: any day in the range without periods makes the result false, so closed days
		// never merge into a range.
		for (; i <= end.ordinal(); ++i) {
			if (((NavigableSet) this.entries.get(DayOfWeek.values()[i])).isEmpty()) {
				break;
			}
		}

		if (i > end.ordinal()) {
			boolean match = true;
			final NavigableSet<OpeningPeriod> refDayHours = (NavigableSet<OpeningPeriod>) this.entries.get(start);
			// Second pass compares each later day with the start day, first by size and then pair
			// by pair in sorted order, by start and end only. For example, MO and DI both holding
			// 08:00-12:00 and 13:00-17:00 match, while a day holding only 08:00-12:00 fails the
			// size test.
			for (i = start.ordinal() + 1; i <= end.ordinal(); ++i) {
				final NavigableSet<OpeningPeriod> subject = (NavigableSet<OpeningPeriod>) this.entries.get(DayOfWeek.values()[i]);
				if (refDayHours.size() != subject.size()) {
					match = false;
					break;
				}

				for (final Iterator<OpeningPeriod> refPeriod = refDayHours.iterator(), subjectPeriod = subject.iterator(); refPeriod.hasNext() & subjectPeriod.hasNext();) {
					OpeningPeriod first = refPeriod.next();
					OpeningPeriod second = subjectPeriod.next();

					if (!(first.start.equals(second.start) && first.end.equals(second.end))) {
						match = false;
						break;
					}
				}

				if (!match) {
					break;
				}
			}

			result = match;
		}
		else {
			result = false;
		}

		return result;
	}

	public final String describeFrom(final DayOfWeek start) {
		final StringBuilder builder = new StringBuilder();
		boolean first = true;
		// up to and including the seventh day
		for (int i = start.ordinal(); i <= 6; ++i) {

			final DayOfWeek day = DayOfWeek.values()[i];
			final NavigableSet<OpeningPeriod> periods = (NavigableSet<OpeningPeriod>) this.entries.get(day);
			if (!periods.isEmpty()) {
				if (!first) {
					builder.append('\n');
				}
				else {
					first = false;
				}

				try {
					builder.append(day.toString());
					append(builder, periods);
				}
				catch (Exception exc) {
					;
				}
			}
		}

		return builder.toString();
	}

	public final String describeRange(final DayOfWeek start, final DayOfWeek end) {
		// Only the start day's periods are printed, which is correct because callers use this only
		// after hasSameHoursBetween found every day in the range equal.
		final StringBuilder builder = new StringBuilder(String.format("%s-%s", start.toString(), end.toString()));
		append(builder, (Collection) this.entries.get(start));
		return builder.toString();
	}

	public final String appendHoliday(final String value) {
		String result = value;
		// The holiday line is added only when the key exists and has periods. Its label comes from
		// a string resource, and if building it throws, the value comes back unchanged.
		if (this.entries.containsKey(DayOfWeek.FE) && !((NavigableSet) this.entries.get(DayOfWeek.FE)).isEmpty()) {
			try {
				final StringBuilder builder = new StringBuilder(result);
				builder.append('\n');
				builder.append(NetworkSingleton.getInstance().getContext().getString(R.string.holiday));
				append(builder, (Collection) this.entries.get(DayOfWeek.FE));
				result = builder.toString();
			}
			catch (Exception exc) {
				;
			}
		}

		return result;
	}

	public final void addPeriod(@NonNull final OpeningPeriod period) {
		// Times become minutes since midnight. An overnight period such as 22:00-06:00 gives 360 -
		// 1320 = -960, plus 1440 = 480, and is kept. An equal start and end gives zero and is
		// dropped.
		final int end = (period.end.hour * 60 + period.end.minute);
		final int start = (period.start.hour * 60 + period.start.minute);
		int duration = end - start;
		if (duration < 0) {
			duration += 24 * 60;
		}

		if (duration > 0) {
			((NavigableSet) this.entries.get(period.day)).add(period);
		}
	}

	/**
	 * Factory method
	 * @return Creates a new instance
	 */
	@NonNull
	public static OpeningSchedule createDefault() {
		final OpeningSchedule result = new OpeningSchedule(2);
		final LocalTime from = new LocalTime(0, 0);
		// An end of 24:00 gives 1440 - 0 = 1440 minutes, so the period is kept; an end of 0:00
		// would give zero and be dropped.
		final LocalTime to = new LocalTime(24, 0);
		for (final DayOfWeek day : DayOfWeek.values()) {
			result.addPeriod(new OpeningPeriod(day, from, to));
		}

		return result;
	}


	public final void registerAliases(final FuelType[] filters, final String[][] aliases) {
		// The arrays are parallel: aliases[i] belongs to filters[i], so aliases needs at least as
		// many rows as filters has entries.
		for (int i = 0; i < filters.length; ++i) {
			final FuelType filter = filters[i];
			final String[] aliases2 = aliases[i];
			for (final String alias : aliases2) {
				if ((alias == null) || alias.isEmpty()) {
					continue;
				}
				// A null or empty alias is skipped, and an alias that repeats maps to the last
				// filter given for it.
				this.entries.put(alias, filter);
			}
		}
	}
}
