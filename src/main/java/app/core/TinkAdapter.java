/*
 * Stateless adapter that implements many unrelated single-method interfaces and is exposed as
 * seventeen shared instances. Its largest part converts AES-EAX keys and parameters between their
 * protobuf form and Tink key and parameter objects, and wraps a key as an EaxAead primitive. Other
 * methods back view-model creation, ad reward and signals handling, media extractor and codec
 * choice, and a last-known-location call over a service binder. No method reads or writes instance
 * state, so any instance can fill any role.
 */
package app.core;

import android.location.Location;
import android.net.Uri;
import android.os.Parcel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class TinkAdapter implements ElementTypeFilter, YesNoFilter, Weighted, ModelFactory, JsonMapper, IntArraySupplier, ExtractorFactory, RemoteCallable, OnUserEarnedRewardListener, ValueUnwrapper, KeyDataParser, Releaser, PrimitiveFactory, ObjectSupplier, JsonTransform, ParametersCodec, ConstructorProvider, CodecScorer {
    /**
     * The instances are interchangeable because the class has no instance fields.
     */
    public static final TinkAdapter FIRST = new TinkAdapter();
    public static final TinkAdapter SECOND = new TinkAdapter();
    public static final TinkAdapter THIRD = new TinkAdapter();
    /**
     * Shared zero-length array returned by every getFeatureIds call.
     */
    public static final int[] EMPTY_IDS = {};
    public static final TinkAdapter FOURTH = new TinkAdapter();
    public static final TinkAdapter FIFTH = new TinkAdapter();
    public static final TinkAdapter SIXTH = new TinkAdapter();
    public static final TinkAdapter SEVENTH = new TinkAdapter();
    public static final TinkAdapter EIGHTH = new TinkAdapter();
    public static final TinkAdapter NINTH = new TinkAdapter();
    public static final TinkAdapter TENTH = new TinkAdapter();
    public static final TinkAdapter ELEVENTH = new TinkAdapter();
    public static final TinkAdapter TWELFTH = new TinkAdapter();
    public static final TinkAdapter THIRTEENTH = new TinkAdapter();
    public static final TinkAdapter FOURTEENTH = new TinkAdapter();
    public static final TinkAdapter FIFTEENTH = new TinkAdapter();
    public static final TinkAdapter SIXTEENTH = new TinkAdapter();
    public static final TinkAdapter SEVENTEENTH = new TinkAdapter();

    @Override
    public ByteTransformer createKey(KeyData keyData) throws GeneralSecurityException {
        ProtoKeyData protoKeyData = (ProtoKeyData) keyData;
        TypeUrlBytes typeUrlBytes = AesEaxProtoSerialization.TYPE_URL_BYTES;
        // A wrong type URL throws IllegalArgumentException, while malformed bytes and non-zero
        // versions throw GeneralSecurityException, so callers must handle both.
        if (!protoKeyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
        }
        try {
            AesEaxKeyProto keyProto = AesEaxKeyProto.parseFrom(protoKeyData.value, ExtensionLookup.EMPTY);
            // Key size comes from the actual key byte count and IV size from the stored params.
            // The tag size is always set to 16 bytes, and the output prefix type is mapped to the
            // variant.
            if (keyProto.getVersion() == 0) {
                AesEaxParametersBuilder builder = new AesEaxParametersBuilder();
                builder.setKeySizeBytes(keyProto.getKeyValue().size());
                builder.setIvSizeBytes(keyProto.getParams().getIvSize());
                builder.tagSizeBytes = 16;
                builder.variant = AesEaxProtoSerialization.toVariant(protoKeyData.outputPrefixType);
                FontFamilySpec parameters = builder.build();
                AesEaxKeyBuilder context2 = new AesEaxKeyBuilder();
                context2.parameters = parameters;
                // Key bytes go through FontFileSpec.copyOf, and the idRequirement from the
                // serialized form is carried into the built key.
                context2.keyBytes = FontFileSpec.copyOf(keyProto.getKeyValue().toByteArray());
                context2.idRequirement = protoKeyData.idRequirement;
                return context2.build();
            }
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        } catch (InvalidMessageException unused) {
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }

    @Override
    public ViewModel createModel(Class cls) {
        return new EmptyViewModel();
    }

    @Override
    public KeyParameters parseParameters(ParametersSerialization serialization) throws GeneralSecurityException {
        TypeUrlBytes typeUrlBytes = AesEaxProtoSerialization.TYPE_URL_BYTES;
        KeyTemplateProto template = serialization.template;
        // Reads key size and IV size from the key-format bytes and fixes the tag at 16 bytes, as
        // createKey does. Only key size, IV size and prefix type travel through a template.
        if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            try {
                AesEaxKeyFormatProto format = AesEaxKeyFormatProto.parseFrom(template.getValue(), ExtensionLookup.EMPTY);
                AesEaxParametersBuilder builder = new AesEaxParametersBuilder();
                builder.setKeySizeBytes(format.getKeySize());
                builder.setIvSizeBytes(format.getParams().getIvSize());
                builder.tagSizeBytes = 16;
                builder.variant = AesEaxProtoSerialization.toVariant(template.getOutputPrefixType());
                return builder.build();
            } catch (InvalidMessageException e) {
                throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
            }
        } else {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters: ".concat(String.valueOf(template.getTypeUrl())));
        }
    }

    @Override
    public Object unwrapValue(ValueHolder holder) {
        return holder.getValue();
    }

    @Override
    public ParametersSerialization serializeParameters(KeyParameters keyParameters) throws GeneralSecurityException {
        FontFamilySpec parameters = (FontFamilySpec) keyParameters;
        TypeUrlBytes typeUrlBytes = AesEaxProtoSerialization.TYPE_URL_BYTES;
        int prefixType;
        // Builds from the inside out. First a params proto with the IV size, then a key-format
        // proto holding those params and the key size. The format's bytes become the template
        // options, and the prefix type is set last.
        RequestBuilder templateBuilder = KeyTemplateProto.newBuilder();
        templateBuilder.setName("type.googleapis.com/google.crypto.tink.AesEaxKey");
        BaseRequest formatBuilder = AesEaxKeyFormatProto.newBuilder();
        BaseRequest paramsBuilder = AesEaxParamsProto.newBuilder();
        int ivSize = parameters.ivSizeBytes;
        // Each direct write to a builder's instance is preceded by ensureMutable; keep that
        // pairing when adding fields.
        paramsBuilder.ensureMutable();
        AesEaxParamsProto.setIvSize((AesEaxParamsProto) paramsBuilder.instance, ivSize);
        AesEaxParamsProto params = (AesEaxParamsProto) paramsBuilder.build();
        formatBuilder.ensureMutable();
        AesEaxKeyFormatProto.setParams((AesEaxKeyFormatProto) formatBuilder.instance, params);
        formatBuilder.ensureMutable();
        AesEaxKeyFormatProto.setKeySize((AesEaxKeyFormatProto) formatBuilder.instance, parameters.keySizeBytes);
        byte[] formatBytes = ((AesEaxKeyFormatProto) formatBuilder.build()).toByteArray();
        templateBuilder.setOptions(ByteSequence.copyFrom(formatBytes));
        AesEaxVariant variant = parameters.variant;
        // Maps variant to prefix code: TINK 2, CRUNCHY 5, NO_PREFIX 4. Any other variant,
        // including null, throws GeneralSecurityException.
        if (AesEaxVariant.TINK.equals(variant)) {
            prefixType = 2;
        } else if (AesEaxVariant.CRUNCHY.equals(variant)) {
            prefixType = 5;
        } else if (AesEaxVariant.NO_PREFIX.equals(variant)) {
            prefixType = 4;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
        templateBuilder.setType(prefixType);
        return ParametersSerialization.create((KeyTemplateProto) templateBuilder.build());
    }

    @Override
    public double getWeight() {
        return 1.0d;
    }

    @Override
    public Object getPrimitive(ByteTransformer key) throws GeneralSecurityException {
        // The cast needs a FontSpec key; any other ByteTransformer throws ClassCastException.
        return new EaxAead((FontSpec) key);
    }

    @Override
    public int[] getFeatureIds() {
        return EMPTY_IDS;
    }

    @Override
    public boolean isBlocked(YesNoValue value) {
        // Only NO blocks; every other value, including null, passes.
        return value == YesNoValue.NO;
    }

    @Override
    public Object wrapJson(JSONObject json) {
        return new ResponseCallback(json);
    }

    @Override
    public MediaExtractor[] createExtractors(Uri uri, Map map) {
        int flags = ExtractorDefaults.FLAGS;
        AtomicInteger nextId = TrackIds.NEXT_ID;
        // Returns one PrimaryExtractor and one SecondaryExtractor whatever the uri and map
        // arguments are.
        return new MediaExtractor[]{new PrimaryExtractor(), new SecondaryExtractor()};
    }

    @Override
    public boolean isFastPath(ElementType elementType) {
        // Only WAY takes the fast path.
        return elementType == ElementType.WAY;
    }

    @Override
    public ViewModel createModel(Class cls, CreationExtras extras) {
        // Rejects a null class, then ignores both class and extras, so every request yields an
        // EmptyViewModel.
        Preconditions2.checkNotNull("modelClass", cls);
        return createModel(cls);
    }

    /**
     * Reward events are accepted and ignored.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    @Override
    public void call(ApiClient client, Object taskSource) {
        try {
            ServiceClient serviceClient = (LocationClient) client;
            CompletionSource completionSource = (CompletionSource) taskSource;
            ApiFeature feature = null;
            LocationRequestParams request = new LocationRequestParams(Long.MAX_VALUE, 0, false, null, null);
            serviceClient.getContext();
            // The request-based call is used only when the service lists
            // get_last_location_with_request at version 1 or higher. A null feature list counts as
            // unsupported.
            ApiFeature[] availableFeatures = serviceClient.getAvailableFeatures();
            boolean supported;
            if (availableFeatures != null) {
                for (ApiFeature candidate : availableFeatures) {
                    if ("get_last_location_with_request".equals(candidate.name)) {
                        feature = candidate;
                        break;
                    }
                }
                supported = feature != null && feature.getVersion() >= 1L;
            } else {
                supported = false;
            }
            // Supported path: one-way transaction 82 carries the request and a callback binder.
            // The result reaches completionSource later through LocationCallbackStub.
            if (supported) {
                BinderProxy2 service = (LocationServiceProxy) serviceClient.getService();
                LocationCallbackStub callback = new LocationCallbackStub(completionSource);
                Parcel data = service.obtainParcel();
                ParcelUtils.writeParcelable(data, request);
                data.writeStrongBinder(callback);
                service.transactOneway(data, 82);
            } else {
                // Fallback: synchronous transaction 7, whose reply holds any remote exception
                // followed by the Location, which completes completionSource at once.
                BinderProxy2 service = (LocationServiceProxy) serviceClient.getService();
                Parcel data = service.obtainParcel();
                Parcel reply = Parcel.obtain();
                // data is recycled in every case. reply is recycled on a RuntimeException or after
                // the Location has been read.
                try {
                    service.remote.transact(7, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                Location location = (Location) ParcelUtils.readParcelable(reply, Location.CREATOR);
                reply.recycle();
                completionSource.setResult(location);
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping; the throw keyword only tells the
            // compiler this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts to Releasable and releases it; any other object throws ClassCastException.
     */
    @Override
    public void release(Object obj) {
        ((Releasable) obj).release();
    }

    @Override
    public int isSoftwareCodec(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecSelector.NAME_PATTERN;
        // Codec names starting with OMX.google score 1, all others 0.
        if (codecInfo.name.startsWith("OMX.google")) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object createUnsupported() {
        // Always throws, so this supplier must not be used where a value is needed.
        throw new IllegalStateException();
    }

    @Override
    public Object logSignals(Object obj) throws JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        // Logs a header and the JSON indented by two spaces through zze.zza, then returns the same
        // object so it can sit in a transform chain.
        zze.zza("Ad request signals:");
        zze.zza(jSONObject.toString(2));
        return jSONObject;
    }

    @Override
    public Constructor getMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Loaded by name, so the MIDI module is optional. Missing class gives
        // ClassNotFoundException, a non-MediaExtractor fails in asSubclass with
        // ClassCastException, and a missing public no-arg constructor gives NoSuchMethodException.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor.class).getConstructor(new Class[0]);
    }

    // Rethrows checked binder exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}
