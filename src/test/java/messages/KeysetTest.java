package messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.EcdsaKeyFormat;
import com.google.crypto.tink.proto.EcdsaParams;
import com.google.crypto.tink.proto.EcdsaSignatureEncoding;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class KeysetTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    private static final ByteString KEY = ByteString.copyFromUtf8("0123456789abcdef");

    /**
     * Builds a one-key keyset where the primary id and the key id are the same. The key's value is
     * a KeyData that wraps KEY.
     */
    private static Keyset keyset(int id) {
        KeyData aes = KeyData.newBuilder().setPayload(KEY).build();
        return Keyset.newBuilder().setPrimaryKeyId(id).addKey(Keyset.Key.newBuilder()
                .setKeyData(KeyData2.newBuilder().setTypeUrl(URL).setValue(aes.toByteString())
                        .setKeyMaterialType(KeyMaterialType.SYMMETRIC))
                .setStatus(KeyStatusType.ENABLED).setKeyId(id).setPrefixType(OutputPrefixType.TINK)).build();
    }

    @Test
    public void keysetRoundTripsMergesAndMatchesTink() throws Exception {
        Keyset keyset = keyset(42);
        com.google.crypto.tink.proto.Keyset tink = com.google.crypto.tink.proto.Keyset.newBuilder()
                .setPrimaryKeyId(42).addKey(com.google.crypto.tink.proto.Keyset.Key.newBuilder()
                        .setKeyData(com.google.crypto.tink.proto.KeyData.newBuilder().setTypeUrl(URL)
                                .setValue(AesGcmKey.newBuilder().setKeyValue(KEY).build().toByteString())
                                .setKeyMaterialType(com.google.crypto.tink.proto.KeyData.KeyMaterialType.SYMMETRIC))
                        .setStatus(com.google.crypto.tink.proto.KeyStatusType.ENABLED).setKeyId(42)
                        .setOutputPrefixType(com.google.crypto.tink.proto.OutputPrefixType.TINK)).build();
        // Byte equality with Tink's own proto means KeyData's payload and prefix type use the same
        // wire fields as AesGcmKey's key value and Tink's output prefix type.
        assertArrayEquals(tink.toByteArray(), keyset.toByteArray());
        assertEquals(keyset, Keyset.parseFrom(tink.toByteString()));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each delimited write puts a varint length before the message. That lets two keysets
        // share one stream, and each parseDelimitedFrom reads exactly one.
        keyset.writeDelimitedTo(out);
        keyset(7).writeDelimitedTo(out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(keyset, Keyset.parseDelimitedFrom(in));
        assertEquals(keyset(7), Keyset.parseDelimitedFrom(in));

        // Merging follows protobuf rules: the singular field from the later keyset wins (7
        // replaces 42), and repeated keys are appended (2 entries).
        Keyset merged = Keyset.builderFrom(keyset).mergeFrom(keyset(7)).build();
        assertEquals(7, merged.getCount());
        assertEquals(2, merged.getEntriesCount());
        // Entry 1 is the merged-in key. Its value still parses back to the same payload.
        assertEquals(KEY, KeyData.parseFrom(merged.getEntries(1).getKeyData().getValue()).getPayload());
    }

    @Test
    public void delimitedParseWithRegistryReadsOneMessage() throws Exception {
        // The raw encoding 2 must serialize exactly like Tink's DER value, which the byte
        // comparison below checks.
        ParamsConfig format = ParamsConfig.newBuilder().setParams(SimpleParams.newBuilder()
                .setHashType(HashType.SHA256).setCurve(CurveType.NIST_P256).setEncoding(2).build()).build();
        EcdsaKeyFormat tink = EcdsaKeyFormat.newBuilder().setParams(EcdsaParams.newBuilder()
                .setHashType(com.google.crypto.tink.proto.HashType.SHA256)
                .setCurve(EllipticCurveType.NIST_P256).setEncoding(EcdsaSignatureEncoding.DER)).build();
        assertArrayEquals(tink.toByteArray(), format.toByteArray());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        format.writeDelimitedTo(out);
        format.writeDelimitedTo(out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        // The empty registry has no extensions, and parsing must still succeed with it.
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        assertEquals(format, ParamsConfig.parseDelimitedFrom(in, registry));
        assertEquals(format, ParamsConfig.parseDelimitedFrom(in, registry));
        // A non-delimited parseFrom reads to the end of the stream, so the stream here holds
        // exactly one message.
        assertEquals(format, ParamsConfig.parseFrom(new ByteArrayInputStream(format.toByteArray()), registry));
    }
}
