/*
 * Packs many unrelated roles into one class. The constructor picks an int type and stores a
 * payload, and each interface method casts payload to the type its role expects, so calling a
 * method that belongs to another role fails with ClassCastException. Only dispatch and toString
 * branch on type; the other methods assume a matching payload. The keyset role (type 4) validates
 * keysets, turns them into wrapped primitives, derives public keysets and writes them either
 * encrypted or without secrets, and both static factories reject keysets with no keys. The other
 * roles forward auth operations, sign-in results, analytics breadcrumbs, content queries, caption
 * descriptors, network responses and long values to their payloads.
 */
package app.ads2;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import e5.KeyRegistry;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiTypeHolder implements LongMapper, d4.CallDispatcher, e5.ResultCallback, e5.SplitStrategy, e5.SignInCallback, g5.MapLoader, k5.ResponseListener, m7.AnalyticsListener, n7.BreadcrumbProvider {
    // Selects which role this holder plays and how the payload is interpreted.
    public final int type;
    /**
     * Most constructors set this once, but setEventReceiver overwrites it with a breadcrumb
     * receiver whatever the type is. After that call, the methods of the original role see the
     * wrong object.
     */
    public Object payload;

    /**
     * Type 16 starts with a null payload, and onAnalyticsEvent drops events until setEventReceiver
     * supplies a receiver.
     */
    public MultiTypeHolder() {
        this.type = 16;
    }

    public MultiTypeHolder(e5.Keyset keyset) {
        this.type = 4;
        this.payload = keyset;
    }

    /**
     * The int argument is never read. The payload becomes the object held in the static field
     * e7_2.t.
     */
    public MultiTypeHolder(int i) {
        this.type = 2;
        FutureResult<Object> unusedFuture = com.google.android.gms.internal.ads.t6_2.q;
        com.google.android.gms.internal.ads.t6_2<Object> t = com.google.android.gms.internal.ads.e7_2.t;
        this.payload = t;
    }

    public MultiTypeHolder(e5.OperationContext context) {
        this.type = 12;
        this.payload = context;
    }

    public MultiTypeHolder(a5.ServiceRequest request) {
        this.type = 3;
        this.payload = request;
    }

    public MultiTypeHolder(androidx.fragment.app.k0_2 primitiveSet) {
        this.type = 5;
        this.payload = primitiveSet;
    }

    public MultiTypeHolder(com.google.android.gms.measurement.internal.d_2 measurement) {
        this.type = 14;
        this.payload = measurement;
    }

    public MultiTypeHolder(e5.SignInOperation holder) {
        this.type = 6;
        this.payload = holder;
    }

    public MultiTypeHolder(e5.ExecuteOperation holder) {
        this.type = 7;
        this.payload = holder;
    }

    public MultiTypeHolder(e5.OptionsOperation holder) {
        this.type = 8;
        this.payload = holder;
    }

    public MultiTypeHolder(e5.EnqueueOperation holder) {
        this.type = 9;
        this.payload = holder;
    }

    public MultiTypeHolder(e5.SendOperation holder) {
        this.type = 10;
        this.payload = holder;
    }

    public MultiTypeHolder(g5.ContentQuery contentQuery) {
        this.type = 13;
        this.payload = contentQuery;
    }

    public MultiTypeHolder(k5.NetworkTaskOwner taskOwner) {
        this.type = 15;
        this.payload = taskOwner;
    }

    public MultiTypeHolder(PayloadSource source) {
        this.type = 0;
        this.payload = source;
    }

    public MultiTypeHolder(ValueConverter converter) {
        this.type = 1;
        this.payload = converter;
    }

    /**
     * Reads and parses the stored EncryptedKeyset and refuses empty ciphertext before decrypting.
     * It then decrypts with an empty second argument, the same one writeEncryptedKeyset encrypts
     * with, so data written there can be read back here. A parse failure of the decrypted bytes
     * becomes a GeneralSecurityException about corrupted key material, and a decrypted keyset with
     * zero keys is refused like the empty case. Key status and the primary key are not checked
     * here; getPrimitive checks them.
     */
    public static final MultiTypeHolder fromEncryptedKeyset(KeysetReader reader, e5.KeysetCipher cipher) throws GeneralSecurityException {
        e5.EncryptedKeyset encryptedKeyset = e5.EncryptedKeyset.parseFrom(reader.readBytes(), e5.ProtoRegistry.defaultInstance());
        if (encryptedKeyset.getEncryptedData().size() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        try {
            e5.Keyset keyset = e5.Keyset.parseFrom(cipher.decrypt(encryptedKeyset.getEncryptedData().toBytes(), new byte[0]), e5.ProtoRegistry.defaultInstance());
            if (keyset.getKeyCount() > 0) {
                return new MultiTypeHolder(keyset);
            }
            throw new GeneralSecurityException("empty keyset");
        } catch (e5.InvalidProtoException e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
    }

    /**
     * Builds {"name": eventName, "parameters": {...}} with one entry per bundle key, taking each
     * value as Bundle.get returns it; org.json drops a key whose value is null. For example,
     * "purchase" with a bundle holding value=5 yields
     * {"name":"purchase","parameters":{"value":5}}.
     */
    public static String bundleToJson(String eventName, Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        json.put("name", eventName);
        json.put("parameters", parameters);
        return json.toString();
    }

    /**
     * Refuses only a keyset with no keys at all. Disabled keys or a missing primary pass here and
     * are caught later by getPrimitive.
     */
    public static final MultiTypeHolder fromKeyset(e5.Keyset keyset) throws GeneralSecurityException {
        if (keyset.getKeyCount() > 0) {
            return new MultiTypeHolder(keyset);
        }
        throw new GeneralSecurityException("empty keyset");
    }

    /**
     * obj is the API client and obj2 is the task to complete. For operation roles 7 to 10, the
     * operation's resultCallback is set to a TaskResultCallback bound to the task before the
     * request is issued, so a result arriving through apiCallback already has a task to complete.
     * The default branch serves type 10 and any unlisted type, so a holder of another role that
     * reaches it fails on the SendOperation cast.
     */
    @Override
    public void dispatch(Object obj, Object obj2) {
        switch (this.type) {
            // Type 3 wraps the task in a TaskCallback and hands it to the remote service obtained
            // from the client; no operation object is involved.
            case 3: {
                a5.ServiceRequest request = (a5.ServiceRequest) this.payload;
                com.google.android.gms.common.internal.a_2 client = (a5.ServiceClient) obj;
                n5.TaskCompletion task = (n5.TaskCompletion) obj2;
                ((a5.RemoteService) client.w()).submit(new a5.TaskCallback(task));
                return;
            }
            case 7: {
                e5.ExecuteOperation operation = (e5.ExecuteOperation) this.payload;
                e5.AuthApiClient apiClient = (e5.AuthApiClient) obj;
                n5.TaskCompletion task = (n5.TaskCompletion) obj2;
                operation.resultCallback = new e5.TaskResultCallback<>(operation, task);
                apiClient.getApi().executeRequest(operation.request, operation.apiCallback);
                return;
            }
            case 8: {
                e5.OptionsOperation operation = (e5.OptionsOperation) this.payload;
                e5.AuthApiClient apiClient = (e5.AuthApiClient) obj;
                n5.TaskCompletion task = (n5.TaskCompletion) obj2;
                operation.resultCallback = new e5.TaskResultCallback<>(operation, task);
                g7.RequestOptions options = operation.request;
                g7.ValueSource source = operation.source;
                // The request options must exist. The value is read from the source at dispatch
                // time, not when the operation was built, and is marked present before the options
                // are wrapped.
                Objects.requireNonNull(options);
                options.value = source.getValue();
                options.hasValue = true;
                e5.WrappedRequest wrapped = new e5.WrappedRequest(options);
                apiClient.getApi().sendRequest(wrapped, operation.apiCallback);
                return;
            }
            case 9: {
                e5.EnqueueOperation operation = (e5.EnqueueOperation) this.payload;
                e5.AuthApiClient apiClient = (e5.AuthApiClient) obj;
                n5.TaskCompletion task = (n5.TaskCompletion) obj2;
                operation.resultCallback = new e5.TaskResultCallback<>(operation, task);
                apiClient.getApi().enqueueRequest(operation.request, operation.apiCallback);
                return;
            }
            default: {
                e5.SendOperation operation = (e5.SendOperation) this.payload;
                e5.AuthApiClient apiClient = (e5.AuthApiClient) obj;
                n5.TaskCompletion task = (n5.TaskCompletion) obj2;
                operation.resultCallback = new e5.TaskResultCallback<>(operation, task);
                apiClient.getApi().sendRequest(operation.request, operation.apiCallback);
                return;
            }
        }
    }

    @Override
    public void handleSignInResult(Object obj) {
        e5.TokenResponse response = (e5.TokenResponse) obj;
        // TextUtils.isEmpty counts null as empty, so a response missing either token reports the
        // INTERNAL_SUCCESS_SIGN_OUT status to the callbacks instead of building a session.
        if (TextUtils.isEmpty(response.accessToken) || TextUtils.isEmpty(response.refreshToken)) {
            ((e5.SignInOperation) payload).callbacks.onError(z.StatusConverter.toStatus("INTERNAL_SUCCESS_SIGN_OUT"));
        } else {
            // The expiry is parsed from the access token itself. The session then holds the
            // refresh token, the access token, that expiry and the "Bearer" token type, in that
            // order.
            long expiration = w.TokenParser.parseExpiration(response.accessToken);
            e5.SessionToken token = new e5.SessionToken(response.refreshToken, response.accessToken, Long.valueOf(expiration), "Bearer");
            e5.SignInOperation operation = (e5.SignInOperation) payload;
            // This holder is passed as the last argument, so anything the flow later calls on it,
            // such as onFailure, reaches the same SignInOperation payload.
            l1.AuthFlow.continueWith(operation.currentToken, token, null, Boolean.FALSE, operation.callbacks, this);
        }
    }

    /**
     * Turns the keyset into a primitive of class cls in three stages. It looks up the registered
     * wrapper for cls to learn its input primitive class, then validates the keyset, then builds a
     * primitive set with one entry per ENABLED key and lets the wrapper wrap it. Keys of any other
     * status are skipped throughout, so they neither count toward nor fail validation.
     */
    public <P> P getPrimitive(Class<P> cls) throws GeneralSecurityException {
        e5.KeyStatus enabled = e5.KeyStatus.ENABLED;
        e5.WrapperFactory wrapper = (e5.WrapperFactory) ((ConcurrentHashMap) KeyRegistry.wrappers).get(cls);
        Class inputClass;
        if (wrapper == null) {
            inputClass = null;
        } else {
            inputClass = wrapper.getInputClass();
        }
        // A missing wrapper and a wrapper without an input class fail the same way, before the
        // keyset is even looked at.
        if (inputClass == null) {
            String name = cls.getName();
            throw new GeneralSecurityException(name.length() != 0 ? "No wrapper found for ".concat(name) : new String("No wrapper found for "));
        }
        // The payload must be a Keyset, so only type 4 holders, such as those from fromKeyset or
        // fromEncryptedKeyset, can produce primitives.
        e5.Keyset keyset = (e5.Keyset) this.payload;
        int baseValue = e5.KeysetUtil.BASE_VALUE;
        int primaryKeyId = keyset.getPrimaryKeyId();
        Iterator it = keyset.getKeyList().iterator();
        boolean hasPrimary = false;
        int enabledCount = 0;
        boolean allPublic = true;
        // The validation pass looks at ENABLED keys only. Each must carry key data and a known
        // output prefix, at most one may have the primary ID, and allPublic stays true only while
        // every enabled key holds ASYMMETRIC_PUBLIC material.
        while (it.hasNext()) {
            e5.KeysetKey key = (e5.KeysetKey) it.next();
            if (key.getStatus() == enabled) {
                if (key.hasKeyData()) {
                    if (key.getOutputPrefixType() == e5.OutputPrefixType.UNKNOWN_PREFIX) {
                        throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(key.getKeyId())));
                    }
                    if (key.getStatus() == e5.KeyStatus.UNKNOWN_STATUS) {
                        throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(key.getKeyId())));
                    }
                    if (key.getKeyId() == primaryKeyId) {
                        if (hasPrimary) {
                            throw new GeneralSecurityException("keyset contains multiple primary keys");
                        }
                        hasPrimary = true;
                    }
                    allPublic &= key.getKeyData().getKeyMaterialType() == e5.KeyMaterialType.ASYMMETRIC_PUBLIC;
                    enabledCount++;
                } else {
                    throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(key.getKeyId())));
                }
            }
        }
        // At least one enabled key is required, and an enabled primary key is required unless all
        // enabled keys are public. For example, keys 1 (ENABLED, symmetric) and 2 (DISABLED) with
        // primary ID 2 give enabledCount 1, hasPrimary false and allPublic false, so the keyset is
        // refused as lacking a valid primary key. The same key 1 holding public material would
        // pass.
        if (enabledCount != 0) {
            if (hasPrimary || allPublic) {
                androidx.fragment.app.k0_2 primitiveSet = new androidx.fragment.app.k0_2(inputClass);
                for (e5.KeysetKey key : ((e5.Keyset) this.payload).getKeyList()) {
                    if (key.getStatus() == enabled) {
                        e5.KeyData keyData = key.getKeyData();
                        // The primitive is created from the key's type URL and serialized value,
                        // typed to the wrapper's input class; a failure here aborts the whole
                        // call.
                        Object primitive = KeyRegistry.createPrimitive(keyData.getTypeUrl(), keyData.getValue(), inputClass);
                        if (key.getStatus() != enabled) {
                            throw new GeneralSecurityException("only ENABLED key is allowed");
                        }
                        byte[] prefix;
                        // The 5-byte identifiers are one marker byte followed by the key ID as a
                        // big-endian int, ByteBuffer's default order. Ordinal 1 uses marker 1,
                        // ordinals 2 and 4 use marker 0, and ordinal 3 uses the shared constant.
                        // Key ID 258 with ordinal 1 gives {1, 0, 0, 1, 2}. Any other ordinal
                        // throws.
                        switch (key.getOutputPrefixType().ordinal()) {
                            case 1:
                                prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.getKeyId()).array();
                                break;
                            case 2:
                                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
                                break;
                            case 3:
                                prefix = e5.PrefixConstants.SHARED_PREFIX;
                                break;
                            case 4:
                                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
                                break;
                            default:
                                throw new GeneralSecurityException("unknown output prefix type");
                        }
                        e5.KeyStatus status = key.getStatus();
                        e5.OutputPrefixType prefixType = key.getOutputPrefixType();
                        e5.PrimitiveEntry entry = new e5.PrimitiveEntry<>(primitive, prefix, status, prefixType);
                        ArrayList list = new ArrayList<>();
                        list.add(entry);
                        byte[] identifier = entry.identifier;
                        byte[] identifierCopy = identifier == null ? null : Arrays.copyOf(identifier, identifier.length);
                        e5.PrefixKey prefixKey = new e5.PrefixKey(identifierCopy);
                        // Entries are grouped by identifier. The new single-entry list replaces
                        // any existing one, and if a previous list existed it is put back with the
                        // new entry appended, so keys sharing a prefix accumulate in key-list
                        // order. The identifier is copied so the map key does not share the
                        // entry's array.
                        List previous = (List) ((ConcurrentMap) primitiveSet.q).put(prefixKey, Collections.unmodifiableList(list));
                        if (previous != null) {
                            ArrayList merged = new ArrayList<>();
                            merged.addAll(previous);
                            merged.add(entry);
                            ((ConcurrentMap) primitiveSet.q).put(prefixKey, Collections.unmodifiableList(merged));
                        }
                        // The primary key's entry is stored in r only after checking that it is
                        // ENABLED and that x, queried with a copy of its identifier, returns a
                        // non-empty result.
                        if (key.getKeyId() == ((e5.Keyset) this.payload).getPrimaryKeyId()) {
                            if (entry.status != enabled) {
                                throw new IllegalArgumentException("the primary entry has to be ENABLED");
                            }
                            byte[] primaryIdentifier = entry.identifier;
                            if (primitiveSet.x(primaryIdentifier == null ? null : Arrays.copyOf(primaryIdentifier, primaryIdentifier.length)).isEmpty()) {
                                throw new IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set");
                            }
                            primitiveSet.r = entry;
                        }
                    }
                }
                // The wrapper is fetched again at the end, so the final wrap uses the registry's
                // current wrapper. It fails if that wrapper is gone or its input class no longer
                // equals the class in primitiveSet.s.
                e5.WrapperFactory primitiveWrapper = (e5.WrapperFactory) ((ConcurrentHashMap) KeyRegistry.wrappers).get(cls);
                if (primitiveWrapper == null) {
                    String name = ((Class) primitiveSet.s).getName();
                    throw new GeneralSecurityException(name.length() != 0 ? "No wrapper found for ".concat(name) : new String("No wrapper found for "));
                }
                if (primitiveWrapper.getInputClass().equals((Class) primitiveSet.s)) {
                    return (P) primitiveWrapper.wrap(primitiveSet);
                }
                String expected = String.valueOf(primitiveWrapper.getInputClass());
                String actual = String.valueOf((Class) primitiveSet.s);
                // 44 is the combined length of the two fixed fragments, 38 for the first and 6 for
                // ", got ", so the builder is sized to the finished message.
                int capacity = expected.length() + 44 + actual.length();
                String message = androidx.appcompat.widget.n_2.a(new StringBuilder(capacity), "Wrong input primitive class, expected ", expected,
                        ", got ", actual);
                throw new GeneralSecurityException(message);
            }
            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
        }
        throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
    }

    @Override
    public void onAnalyticsEvent(String eventName, Bundle bundle) {
        // The receiver stays null for type 16 until setEventReceiver runs; until then events are
        // dropped without logging.
        final n7.BreadcrumbReceiver receiver = (n7.BreadcrumbReceiver) payload;
        if (receiver != null) {
            try {
                // A breadcrumb is the "$A$:" marker followed by the JSON from bundleToJson. A
                // serialization failure only logs a warning and drops the event.
                receiver.onBreadcrumb("$A$:" + bundleToJson(eventName, bundle));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public Object queryToMap() {
        // Queries the resolver at the stored URI with the fixed projection, reading column 0 as
        // the key and column 1 as the value.
        final Cursor query = ((g5.ContentQuery) payload).resolver.query(((g5.ContentQuery) payload).uri, g5.ContentQuery.PROJECTION, null, null, null);
        // A null cursor and a zero-row cursor both yield the immutable empty map. The null case
        // returns before the try, where there is nothing to close.
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            final int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            // Up to 256 rows go into a CompactMap sized to the row count. From 257 rows on, a
            // HashMap with capacity count and load factor 1.0 is used; its threshold is at least
            // count, so filling it never rehashes. A key that appears in several rows keeps the
            // value of the last row read.
            if (count <= 256) {
                map = new q.CompactMap<>(count);
            }
            else {
                map = new HashMap<>(count, 1.0f);
            }
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        }
        finally {
            // Closing in finally releases the cursor on every path after it was obtained,
            // including an exception while reading rows.
            query.close();
        }
    }

    @Override
    public void setEventReceiver(n7.BreadcrumbReceiver payload) {
        // Replaces the payload whatever the type, which switches this holder into the breadcrumb
        // role.
        this.payload = payload;
        // Priority 3 is Log.DEBUG, so the registration message is written only when debug logging
        // is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Derives a keyset that holds only public keys. Every key must be ASYMMETRIC_PRIVATE and
     * managed by a PrivateKeyManager, or the call throws with no partial result. Each key keeps
     * its ID, status and prefix type, only its key data is replaced, and the primary ID is copied
     * over. An empty keyset passes the loop and yields an empty public keyset, since the
     * constructor used at the end does not check the key count.
     */
    public MultiTypeHolder toPublicKeyset() throws GeneralSecurityException {
        if ((e5.Keyset) this.payload != null) {
            e5.Keyset keyset = (e5.Keyset) payload;
            e5.ProtoBuilder keysetBuilder = e5.Keyset.newBuilder();
            Iterator it = keyset.getKeyList().iterator();
            while (it.hasNext()) {
                e5.KeysetKey key = (e5.KeysetKey) it.next();
                e5.KeyData keyData = key.getKeyData();
                if (keyData.getKeyMaterialType() == e5.KeyMaterialType.ASYMMETRIC_PRIVATE) {
                    String typeUrl = keyData.getTypeUrl();
                    e5.ByteData value = keyData.getValue();
                    androidx.appcompat.widget.o_2 manager = KeyRegistry.getKeyManager(typeUrl, null);
                    if (manager instanceof e5.PrivateKeyManager) {
                        e5.PrivateKeyManager keyManager = (e5.PrivateKeyManager) manager;
                        Objects.requireNonNull(keyManager);
                        e5.KeyData publicKeyData;
                        try {
                            // Parses the private key and validates it, then pulls out its embedded
                            // public key and validates that with the manager's public key manager.
                            // A parse failure becomes a GeneralSecurityException.
                            e5.PrivateKeyProto privateKey = e5.PrivateKeyProto.parseFrom(value, e5.ProtoRegistry.defaultInstance());
                            e5.PrivateKeyValidator.validate(privateKey);
                            e5.PublicKeyProto publicKey = privateKey.getPublicKey();
                            keyManager.publicKeyManager.validateKey(publicKey);
                            e5.ProtoBuilder keyDataBuilder = e5.KeyData.newBuilder();
                            // Before each write to instance, a builder still flagged needsCopy
                            // first copies its instance, so the write does not touch an instance
                            // it may share. The same guard precedes every setter below.
                            if (keyDataBuilder.needsCopy) {
                                keyDataBuilder.copyOnWrite();
                                keyDataBuilder.needsCopy = false;
                            }
                            // The public key data always gets this fixed type URL, whatever the
                            // private key's type URL was. Its value is the public key's bytes and
                            // its material type is ASYMMETRIC_PUBLIC.
                            e5.KeyData.setTypeUrl((e5.KeyData) keyDataBuilder.instance, "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey");
                            e5.ByteData publicValue = publicKey.toByteData();
                            if (keyDataBuilder.needsCopy) {
                                keyDataBuilder.copyOnWrite();
                                keyDataBuilder.needsCopy = false;
                            }
                            e5.KeyData.setValue((e5.KeyData) keyDataBuilder.instance, publicValue);
                            e5.KeyMaterialType publicType = e5.KeyMaterialType.ASYMMETRIC_PUBLIC;
                            if (keyDataBuilder.needsCopy) {
                                keyDataBuilder.copyOnWrite();
                                keyDataBuilder.needsCopy = false;
                            }
                            e5.KeyData.setKeyMaterialType((e5.KeyData) keyDataBuilder.instance, publicType);
                            publicKeyData = (e5.KeyData) keyDataBuilder.build();
                        } catch (e5.InvalidProtoException e) {
                            throw new GeneralSecurityException("expected serialized proto of type ", e);
                        }
                        // The derived key data is run through primitive creation before it is
                        // used. The returned primitive is discarded, and any exception thrown here
                        // stops the conversion.
                        KeyRegistry.createPrimitive(publicKeyData.getTypeUrl(), publicKeyData.getValue(), null);
                        e5.ProtoBuilder keyBuilder = e5.KeysetKey.newBuilder();
                        // mergeFrom copies every field of the original key, so only the key data
                        // set next differs from it.
                        keyBuilder.mergeFrom(key);
                        if (keyBuilder.needsCopy) {
                            keyBuilder.copyOnWrite();
                            keyBuilder.needsCopy = false;
                        }
                        e5.KeysetKey.setKeyData((e5.KeysetKey) keyBuilder.instance, publicKeyData);
                        e5.KeysetKey publicKeysetKey = (e5.KeysetKey) keyBuilder.build();
                        if (keysetBuilder.needsCopy) {
                            keysetBuilder.copyOnWrite();
                            keysetBuilder.needsCopy = false;
                        }
                        e5.Keyset.addKey((e5.Keyset) keysetBuilder.instance, publicKeysetKey);
                    } else {
                        // 48 is the length of the two fixed fragments, 21 and 27 characters, used
                        // as a size hint for the builder.
                        int capacity = String.valueOf(typeUrl).length() + 48;
                        throw new GeneralSecurityException(d.StringConcat.append(new StringBuilder(capacity), "manager for key type ", typeUrl, " is not a PrivateKeyManager"));
                    }
                } else {
                    throw new GeneralSecurityException("The keyset contains a non-private key");
                }
            }
            int primaryKeyId = keyset.getPrimaryKeyId();
            if (keysetBuilder.needsCopy) {
                keysetBuilder.copyOnWrite();
                keysetBuilder.needsCopy = false;
            }
            e5.Keyset.setPrimaryKeyId((e5.Keyset) keysetBuilder.instance, primaryKeyId);

            e5.Keyset publicKeyset = (e5.Keyset) keysetBuilder.build();
            return new MultiTypeHolder(publicKeyset);
        }
        throw new GeneralSecurityException("cleartext keyset is not available");
    }

    public List<Format> parseCaptionServices(com.google.android.gms.internal.ads.f_2 data) {
        // Walks the descriptors in the byte array held by data.r, starting at offset 0. Each
        // descriptor is a tag byte, a length byte and a body of that length.
        ParsableBytes reader = new ParsableBytes((byte[]) data.r, 0, null);
        // If no tag-134 descriptor occurs, the payload list is returned as is. Each tag-134
        // descriptor replaces the result with a fresh list, so the last one wins.
        List services = (List) payload;
        while (reader.bytesLeft() > 0) {
            int descriptorTag = reader.readUnsignedByte();
            int descriptorLength = reader.readUnsignedByte();
            // Jumping to nextPosition after each descriptor skips other tags entirely and keeps
            // the walk aligned, however many bytes a parsed body actually consumed.
            int nextPosition = reader.getPosition() + descriptorLength;
            if (descriptorTag == 134) {
                ArrayList list = new ArrayList<>();
                services = list;
                // Only the low five bits count services, so at most 31 are read. Each service
                // takes six bytes: three language characters, a flags byte, one more byte and a
                // skipped byte.
                int serviceCount = reader.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    String language = reader.readString(3, TextCharsets.CAPTION_LANGUAGE);
                    int flags = reader.readUnsignedByte();
                    // The top bit selects CEA-708 with the channel in the low six bits; otherwise
                    // the service is CEA-608 on channel 1. Flags 133 give 133 & 128 = 128, so
                    // CEA-708, on channel 133 & 63 = 5.
                    boolean isCea708 = (flags & 128) != 0;
                    int channel;
                    String mimeType;
                    if (isCea708) {
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte flagByte = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    // Only CEA-708 services get init data: a single one-byte array, {1} when bit
                    // 64 of the following byte is set and {0} otherwise. CEA-608 services get
                    // null.
                    List initData = isCea708 ? Collections.singletonList((flagByte & 64) != 0 ? new byte[]{1} : new byte[]{0})
                            : null;
                    FormatBuilder builder = new FormatBuilder();
                    builder.mimeType = mimeType;
                    builder.language = language;
                    builder.channel = channel;
                    builder.initData = initData;
                    list.add(new Format(builder));
                }
            }
            reader.setPosition(nextPosition);
        }
        return services;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 4:
                // The keyset role prints the info from KeysetUtil.getInfo, the same info
                // writeEncryptedKeyset stores next to the ciphertext. All other roles use
                // Object.toString.
                return e5.KeysetUtil.getInfo((e5.Keyset) payload).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onFailure(String message) {
        // Turns the failure message into a Status and reports it to the sign-in callbacks, so it
        // works only while payload is a SignInOperation.
        Status status = z.StatusConverter.toStatus(message);
        ((e5.SignInOperation) this.payload).callbacks.onError(status);
    }

    public void writeEncryptedKeyset(e5.KeysetWriter writer, e5.KeysetCipher cipher) throws IOException, GeneralSecurityException {
        e5.Keyset keyset = (e5.Keyset) payload;
        // Encrypts the serialized keyset with an empty second argument, matching
        // fromEncryptedKeyset. It then decrypts and compares the parsed result to the original
        // before anything is written, so a cipher that cannot round-trip raises "cannot encrypt
        // keyset" and the writer is never called.
        byte[] encrypted = cipher.encrypt(keyset.serialize(), new byte[0]);
        try {
            if (!e5.Keyset.parseFrom(cipher.decrypt(encrypted, new byte[0]), e5.ProtoRegistry.defaultInstance()).equals(keyset)) {
                throw new GeneralSecurityException("cannot encrypt keyset");
            }
        } catch (e5.InvalidProtoException e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
        // The written record carries the ciphertext plus KeysetUtil.getInfo of the plaintext
        // keyset, built with the same needsCopy guard as in toPublicKeyset.
        e5.ProtoBuilder builder = e5.EncryptedKeyset.newBuilder();
        e5.ByteData encryptedData = e5.ByteData.copyFrom(encrypted);
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        e5.EncryptedKeyset.setEncryptedData((e5.EncryptedKeyset) builder.instance, encryptedData);
        e5.KeysetInfo info = e5.KeysetUtil.getInfo(keyset);
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        e5.EncryptedKeyset.setKeysetInfo((e5.EncryptedKeyset) builder.instance, info);
        writer.writeEncrypted((e5.EncryptedKeyset) builder.build());
    }

    @Override
    public long map(long value) {
        // Long-mapping role (type 1): the ValueConverter payload computes the result.
        return ((ValueConverter) payload).convert(value);
    }

    @Override
    public Iterator iterator(h1.TextSplitter splitter, CharSequence sequence) {
        // Makes no payload cast; the iterator receives this holder, the splitter and the text, so
        // this method is not tied to any type.
        return new e5.SplitIterator(this, splitter, sequence);
    }

    /**
     * Network role (type 15): forwards name, code, error, body and headers unchanged to the task
     * owner.
     */
    @Override
    public void onResponse(String name, int code, Throwable error, byte[] body, Map<String, List<String>> headers) {
        ((k5.NetworkTaskOwner) payload).handleResponse(name, code, error, body, headers);
    }

    public void writeWithoutSecrets(e5.KeysetWriter writer) throws IOException, GeneralSecurityException {
        // Any key, enabled or not, whose material is UNKNOWN_KEYMATERIAL, SYMMETRIC or
        // ASYMMETRIC_PRIVATE aborts the call before anything is written. A keyset from
        // toPublicKeyset, whose keys are all ASYMMETRIC_PUBLIC, passes.
        for (e5.KeysetKey key : ((e5.Keyset) payload).getKeyList()) {
            if (key.getKeyData().getKeyMaterialType() == e5.KeyMaterialType.UNKNOWN_KEYMATERIAL || key.getKeyData().getKeyMaterialType() == e5.KeyMaterialType.SYMMETRIC
                    || key.getKeyData().getKeyMaterialType() == e5.KeyMaterialType.ASYMMETRIC_PRIVATE) {
                throw new GeneralSecurityException(String.format("keyset contains key material of type %s for type url %s",
                        key.getKeyData().getKeyMaterialType().name(), key.getKeyData().getTypeUrl()));
            }
        }
        // The writer must be a d9.PlainKeysetWriter; any other KeysetWriter fails with
        // ClassCastException after the check.
        e5.Keyset keyset = (e5.Keyset) payload;
        ((d9.PlainKeysetWriter) writer).write(keyset);
    }
}
