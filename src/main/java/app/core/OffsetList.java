package app.core;

import androidx.annotation.NonNull;

import app.core.ImmutableList;

/**
 * A list implementation that wraps a subrange of a base list.
 */
public final class OffsetList extends ImmutableList {
	/**
	 * The underlying list
	 */
	@NonNull
	public final ImmutableList source;

	/**
	 * The start index, inclusive
	 */
	public final transient int offset;

	/**
	 * The length of this range.
	 */
	public final transient int length;

	/**
	 * Constructor
	 * @param list The base list
	 * @param offset The start index
	 * @param length The range
	 */
	public OffsetList(@NonNull final ImmutableList list, final int offset, final int length) {
		this.source = list;
		this.offset = offset;
		this.length = length;
	}

	// End of this range within the backing array
	@Override
	public final int d() {
		// End is exclusive and absolute: source start plus offset plus length, e.g. 2 + 3 + 4 = 9.
		return this.source.f() + this.offset + this.length;
	}

	// Start of this range within the backing array
	@Override
	public final int f() {
		return this.source.f() + this.offset;
	}

	// This list is a view of another list
	@Override
	public final boolean g() {
		return true;
	}

	@NonNull
	@Override
	public final Object get(final int index) {
		// Index is checked against length, not source size.
		Checks.checkIndex(index, this.length);
		return this.source.get(this.offset + index);
	}

	// The backing array of the base list
	@NonNull
	@Override
	public final Object[] h() {
		return this.source.h();
	}

	@NonNull
	@Override
	public final ImmutableList subList(final int fromIndex, final int toIndex) {
		// Bounds are checked against this view's length, then shifted by offset so the sublist is
		// taken from source directly.
		Checks.checkRange(fromIndex, toIndex, this.length);
		return this.source.subList(this.offset + fromIndex, this.offset + toIndex);
	}

	@Override
	public final int size() {
		return this.length;
	}
}
