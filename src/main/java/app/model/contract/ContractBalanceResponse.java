package app.model.contract;

import W8.m_2;
import W8.s_2;

import Y8.f_2;

import Z8.d_2;
import Z8.e_2;

import a9.C0_2;
import a9.E_2;
import a9.F_2;
import a9.n0_2;
import a9.s0_2;

import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import z8.k_2;
import z8.t_2;

@m_2
public final class ContractBalanceResponse extends BaseResponse {
    public static final ContractBalanceResponseCompanion Companion;
    public static final int version;
    private final BalanceData balance;

    public static final class ContractBalanceResponseSerializer implements F_2 {
        public static final ContractBalanceResponseSerializer INSTANCE;
        private static final f_2 descriptor;
        public static final int version;

        static {
            // The descriptor takes the serializer instance, so the instance is created first.
            ContractBalanceResponseSerializer obj = new ContractBalanceResponseSerializer();
            INSTANCE = obj;
            version = 8;
            // Elements 0, 1 and 2 are error, success and data. deserialize, write$Self and
            // childSerializers all use these indices, so they must stay in step.
            s0_2 pluginGeneratedSerialDescriptor = new s0_2("com.pelremex.liberty.app.service.requests.alrarel.getContractCurrentBalance.GetContractCurrentBalanceResponse", obj, 3);
            pluginGeneratedSerialDescriptor.q("error", true);
            pluginGeneratedSerialDescriptor.q("success", true);
            pluginGeneratedSerialDescriptor.q("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ContractBalanceResponseSerializer() {
        }

        @Override
        public final ContractBalanceResponse deserialize(e_2 decoder) {
            SuccessResponse successResponse;
            BalanceData balanceData;
            int mask;
            t_2.f(decoder, "decoder");
            f_2 serialDescriptor = descriptor;
            Z8.c_2 compositeDecoder = decoder.b(serialDescriptor);
            ErrorResponse errorResponse = null;
            // This branch reads all three elements in order without the index loop. mask 7 = 1 | 2
            // | 4 marks every field as present.
            if (compositeDecoder.A()) {
                errorResponse = (ErrorResponse) compositeDecoder.h(serialDescriptor, 0, ErrorResponse.$serializer.INSTANCE, null);
                successResponse = (SuccessResponse) compositeDecoder.h(serialDescriptor, 1, SuccessResponse.$serializer.INSTANCE, null);
                balanceData = (BalanceData) compositeDecoder.h(serialDescriptor, 2, BalanceData.BalanceDataSerializer.INSTANCE, null);
                mask = 7;
            } else {
                successResponse = null;
                BalanceData balanceData2 = null;
                boolean decoding = true;
                // Each index sets its own bit: 0 sets 1, 1 sets 2 and 2 sets 4. Index -1 ends the
                // loop, and any other index throws s_2.
                int readMask = 0;
                while (decoding) {
                    int index = compositeDecoder.e(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        errorResponse = (ErrorResponse) compositeDecoder.h(serialDescriptor, 0, ErrorResponse.$serializer.INSTANCE, errorResponse);
                        readMask |= 1;
                    } else if (index == 1) {
                        successResponse = (SuccessResponse) compositeDecoder.h(serialDescriptor, 1, SuccessResponse.$serializer.INSTANCE, successResponse);
                        readMask |= 2;
                    } else {
                        if (index != 2) {
                            throw new s_2(index);
                        }
                        balanceData2 = (BalanceData) compositeDecoder.h(serialDescriptor, 2, BalanceData.BalanceDataSerializer.INSTANCE, balanceData2);
                        readMask |= 4;
                    }
                }
                balanceData = balanceData2;
                // The mask tells the constructor which fields were in the input. For example, with
                // only data present, mask is 4.
                mask = readMask;
            }
            compositeDecoder.c(serialDescriptor);
            // The last argument only marks this as the deserialization constructor.
            return new ContractBalanceResponse(mask, errorResponse, successResponse, balanceData, (C0_2) null);
        }

        @Override
        public final f_2 getDescriptor() {
            return descriptor;
        }

        public final void serialize(Z8.f_2 encoder, ContractBalanceResponse value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 serialDescriptor = descriptor;
            d_2 compositeEncoder = encoder.b(serialDescriptor);
            ContractBalanceResponse.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.c(serialDescriptor);
        }

        @Override
        public void serialize(Z8.f_2 encoder, Object value) {
            // Any value that is not a ContractBalanceResponse fails here with a
            // ClassCastException.
            serialize(encoder, (ContractBalanceResponse) value);
        }

        @Override
        public final W8.d_2[] childSerializers() {
            return new W8.d_2[]{X8.a_2.u(ErrorResponse.$serializer.INSTANCE), X8.a_2.u(SuccessResponse.$serializer.INSTANCE), X8.a_2.u(BalanceData.BalanceDataSerializer.INSTANCE)};
        }

        @Override
        public W8.d_2[] typeParametersSerializers() {
            return F_2.a_2.a(this);
        }
    }

    @m_2
    public static final class BalanceData {
        public static final BalanceDataCompanion Companion = new BalanceDataCompanion(null);
        private final Float balanceEnd;
        private final Float summTmSubCost;

        public static final class BalanceDataSerializer implements F_2 {
            public static final BalanceDataSerializer INSTANCE;
            private static final f_2 descriptor;
            public static final int version;

            static {
                BalanceDataSerializer obj = new BalanceDataSerializer();
                INSTANCE = obj;
                version = 8;
                // Elements 0 and 1 are balanceEnd and summTmSubCost. deserialize, write$Self and
                // childSerializers use the same indices.
                s0_2 pluginGeneratedSerialDescriptor = new s0_2("com.pelremex.liberty.app.service.requests.alrarel.getContractCurrentBalance.GetContractCurrentBalanceResponse.Data", obj, 2);
                pluginGeneratedSerialDescriptor.q("balanceEnd", false);
                pluginGeneratedSerialDescriptor.q("summTmSubCost", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private BalanceDataSerializer() {
            }

            @Override
            public final BalanceData deserialize(e_2 decoder) {
                Float balanceEnd;
                Float summTmSubCost;
                int mask;
                t_2.f(decoder, "decoder");
                f_2 serialDescriptor = descriptor;
                Z8.c_2 compositeDecoder = decoder.b(serialDescriptor);
                if (compositeDecoder.A()) {
                    E_2 floatSerializer = E_2.a;
                    balanceEnd = (Float) compositeDecoder.h(serialDescriptor, 0, floatSerializer, null);
                    summTmSubCost = (Float) compositeDecoder.h(serialDescriptor, 1, floatSerializer, null);
                    // Reads both elements in order without the index loop. mask 3 = 1 | 2 marks
                    // both fields as present.
                    mask = 3;
                } else {
                    summTmSubCost = null;
                    balanceEnd = null;
                    // Each index sets its own bit: 0 sets 1 and 1 sets 2. Index -1 ends the loop,
                    // and any other index throws s_2.
                    mask = 0;
                    boolean decoding = true;
                    while (decoding) {
                        int index = compositeDecoder.e(serialDescriptor);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            balanceEnd = (Float) compositeDecoder.h(serialDescriptor, 0, E_2.a, balanceEnd);
                            mask |= 1;
                        } else {
                            if (index != 1) {
                                throw new s_2(index);
                            }
                            summTmSubCost = (Float) compositeDecoder.h(serialDescriptor, 1, E_2.a, summTmSubCost);
                            mask |= 2;
                        }
                    }
                }
                compositeDecoder.c(serialDescriptor);
                return new BalanceData(mask, balanceEnd, summTmSubCost, (C0_2) null);
            }

            @Override
            public final f_2 getDescriptor() {
                return descriptor;
            }

            public final void serialize(Z8.f_2 encoder, BalanceData value) {
                t_2.f(encoder, "encoder");
                t_2.f(value, "value");
                f_2 serialDescriptor = descriptor;
                d_2 compositeEncoder = encoder.b(serialDescriptor);
                BalanceData.write$Self(value, compositeEncoder, serialDescriptor);
                compositeEncoder.c(serialDescriptor);
            }

            @Override
            public void serialize(Z8.f_2 encoder, Object value) {
                serialize(encoder, (BalanceData) value);
            }

            @Override
            public final W8.d_2[] childSerializers() {
                E_2 floatSerializer = E_2.a;
                return new W8.d_2[]{X8.a_2.u(floatSerializer), X8.a_2.u(floatSerializer)};
            }

            @Override
            public W8.d_2[] typeParametersSerializers() {
                return F_2.a_2.a(this);
            }
        }

        public static final class BalanceDataCompanion {
            private BalanceDataCompanion() {
            }

            public BalanceDataCompanion(k_2 defaultConstructorMarker) {
                this();
            }

            public final W8.d_2 serializer() {
                return BalanceDataSerializer.INSTANCE;
            }
        }

        // mask has one bit per field that was present in the input
        public BalanceData(int mask, Float balanceEnd, Float summTmSubCost, C0_2 serializationConstructorMarker) {
            // Both bits are required. With only balanceEnd present, mask is 1, and 1 & 3 = 1, not
            // 3, so n0_2.a is called.
            if (3 != (mask & 3)) {
                n0_2.a(mask, 3, BalanceDataSerializer.INSTANCE.getDescriptor());
            }
            this.balanceEnd = balanceEnd;
            this.summTmSubCost = summTmSubCost;
        }

        public static final void write$Self(BalanceData self, d_2 output, f_2 serialDesc) {
            E_2 floatSerializer = E_2.a;
            // Fields are written in descriptor order, balanceEnd at 0 and summTmSubCost at 1.
            output.D(serialDesc, 0, floatSerializer, self.balanceEnd);
            output.D(serialDesc, 1, floatSerializer, self.summTmSubCost);
        }

        public final Float getBalanceEnd() {
            return this.balanceEnd;
        }

        public final Float getSummTmSubCost() {
            return this.summTmSubCost;
        }
    }

    public static final class ContractBalanceResponseCompanion {
        private ContractBalanceResponseCompanion() {
        }

        public ContractBalanceResponseCompanion(k_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton, never a new serializer.
         */
        public final W8.d_2 serializer() {
            return ContractBalanceResponseSerializer.INSTANCE;
        }
    }

    static {
        ContractBalanceResponseCompanion obj = new ContractBalanceResponseCompanion(null);
        Companion = obj;
        version = 8;
    }

    // mask has one bit per field that was present in the input; "data" is required
    public ContractBalanceResponse(int mask, ErrorResponse errorResponse, SuccessResponse successResponse, BalanceData balance, C0_2 serializationConstructorMarker) {
        // Bits 1 and 2, with the error and success values, go to the BaseResponse constructor.
        // Only bit 4, for data, is checked here.
        super(mask, errorResponse, successResponse, serializationConstructorMarker);
        if (4 != (mask & 4)) {
            n0_2.a(mask, 4, ContractBalanceResponseSerializer.INSTANCE.getDescriptor());
        }
        this.balance = balance;
    }

    public static final void write$Self(ContractBalanceResponse self, d_2 output, f_2 serialDesc) {
        // The base fields are written first at indices 0 and 1, so balance must go at 2 to match
        // the descriptor.
        BaseResponse.write$Self(self, output, serialDesc);
        BalanceData.BalanceDataSerializer serializer = BalanceData.BalanceDataSerializer.INSTANCE;
        BalanceData balanceData = self.balance;
        output.D(serialDesc, 2, serializer, balanceData);
    }

    public final BalanceData getBalance() {
        return this.balance;
    }
}
