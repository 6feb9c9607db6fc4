/*
 * Writes one reflected field of an object as a named JSON property through Gson's streaming
 * JsonWriter. The field, its serialized name, its adapter and its flags are fixed once by the
 * constructor and read by write.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

public final class BoundFieldWriter {
	public final Field field;
	public final String serializedName;
	public final TypeAdapter typeAdapter;
	public final Gson nameProvider;
	public final TypeToken typeToken;
	public final boolean serialize;
	public final boolean nullAsString;
	public final boolean deserialize;
	public final boolean inlineValue;
	public final boolean skipNull;

	public BoundFieldWriter(
		String serializedName, boolean serialize, boolean deserialize, boolean skipNull, Field field, boolean nullAsString, TypeAdapter typeAdapter, Gson nameProvider, TypeToken typeToken, boolean inlineValue) {
		this.skipNull = skipNull;
		this.field = field;
		this.nullAsString = nullAsString;
		this.typeAdapter = typeAdapter;
		this.nameProvider = nameProvider;
		this.typeToken = typeToken;
		this.inlineValue = inlineValue;
		this.serializedName = serializedName;
		this.serialize = serialize;
		this.deserialize = deserialize;
	}

	/**
	 * Returns at once when serialize is false. Otherwise it reads the field reflectively, emits
	 * the name and hands the value to the chosen adapter, so IllegalAccessException from the read
	 * surfaces before anything is written.
	 */
	public final void write(JsonWriter writer, Object object) throws IllegalAccessException, IOException {
		if (!this.serialize) {
			return;
		}
		if (this.skipNull) {
			ReflectionHelper.makeAccessible(this.field);
		}
		final Object value = this.field.get(object);
		// A value that is the very instance being written is dropped before its name is emitted,
		// so the JSON gets neither the name nor a value.
		if (value == object) {
			return;
		}
		writer.name(this.serializedName);
		TypeAdapter typeAdapter = this.typeAdapter;
		// When nullAsString is false, the stored adapter is wrapped in a RuntimeTypeAdapter built
		// from nameProvider and the token's declared type.
		if (!this.nullAsString) {
			typeAdapter = new RuntimeTypeAdapter(this.nameProvider, this.typeAdapter, this.typeToken.getType());
		}
		typeAdapter.write(writer, value);
	}
}
