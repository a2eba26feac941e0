package app.ui.compose;

import A0.H_2;

import I8.q_2;

import N.K_2;

import W1.d_2;

import Y0.y_2;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.runtime.I1_2;
import androidx.compose.runtime.M1_2;
import androidx.compose.runtime.Q0_2;
import androidx.compose.runtime.c1_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.w0_2;
import androidx.compose.runtime.x1_2;
import androidx.compose.runtime.z_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.Z_2;

import app.abonent.ServiceMaintenanceViewModel;

import app.di.AppColors;

import app.di.StringRes;

import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult;

import d0.e_2;
import d0.k_2;
import d0.m_2;

import i8.M_2;

import java.util.Objects;

import y.E_2;
import y.G_2;
import y.I_2;
import y.J_2;
import y.f_2;
import y.j_2;

import y8.l_2;

import z8.t_2;

/**
 * This is the confirm-phone flow. It shows a loading indicator, then phone entry, then SMS code
 * entry, and ends on a completion message with a finish button. It is driven entirely by
 * ServiceMaintenanceUiState.
 */
public abstract class ConfirmPhoneAndCreateComplaintComposeViewKt {
    /**
     * This entry point gets a ServiceMaintenanceViewModel created from result, reads its UI state
     * and hands rendering to the internal view. cancelScenario goes to the title bar and
     * finishScenario to the completion screen.
     */
    public static final void ConfirmPhoneAndCreateComplaintComposeView(final ServiceMaintenanceResult result, final y8.a_2 cancelScenario, final y8.a_2 finishScenario, androidx.compose.runtime.m_2 composer, final int changed) {
        int dirty;
        t_2.f(result, "result");
        t_2.f(cancelScenario, "cancelScenario");
        t_2.f(finishScenario, "finishScenario");
        androidx.compose.runtime.m_2 restartComposer = composer.p(336433545);
        if ((changed & 6) == 0) {
            // Result takes a 3-bit slot in bits 1 to 3: 4 when the check reports a change, 2 when
            // it does not. Bit 8 of changed picks between the S and k checks.
            dirty = (((changed & 8) == 0 ? restartComposer.S(result) : restartComposer.k(result)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.k(cancelScenario) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.k(finishScenario) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each 3-bit parameter slot (1 + 2 + 16 + 128). The
        // body is skipped only when every slot holds the false-branch value (2, 16, 128) and bit 0
        // is clear. A single 4, 32 or 256 leaves bit 1, 4 or 7 clear, so the result is not 146 and
        // the body runs.
        if ((dirty & 147) == 146 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (p_2.H()) {
                p_2.P(336433545, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.ConfirmPhoneAndCreateComplaintComposeView (ConfirmPhoneAndCreateComplaintComposeView.kt:45)");
            }
            restartComposer.T(5004770);
            // The initializer lambda captures result, so it is rebuilt when the result slot reads
            // 4. It is also rebuilt when bit 8 of dirty is set and k(result) reports a change.
            // Otherwise the lambda built on an earlier composition is reused.
            boolean invalid = (dirty & 14) == 4 || ((dirty & 8) != 0 && restartComposer.k(result));
            Object initializerValue = restartComposer.f();
            if (invalid || initializerValue == androidx.compose.runtime.m_2.a.a()) {
                initializerValue = (l_2) factoryArg -> {
                    ServiceMaintenanceViewModel.Factory factory = (ServiceMaintenanceViewModel.Factory) factoryArg;
                    t_2.f(factory, "it");
                    return factory.create(result);
                };
                restartComposer.K(initializerValue);
            }
            l_2 initializer = (l_2) initializerValue;
            restartComposer.J();
            restartComposer.e(-83599083);
            // Without a store owner there is nowhere to keep the view model, so composition fails
            // with this message instead of building one.
            androidx.lifecycle.c0_2 storeOwner = W1.b_2.a.c(restartComposer, W1.b_2.c);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            Z_2.c_2 providerFactory = P1.a_2.a(storeOwner, restartComposer, 0);
            // Both branches attach the same initializer; only the base extras differ. The
            // initializer is what calls factory.create(result), so it has to be present whichever
            // owner type is found.
            V1.a_2 creationExtras = storeOwner instanceof androidx.lifecycle.j_2
                    ? e8.a_2.b(((androidx.lifecycle.j_2) storeOwner).k(), initializer)
                    : e8.a_2.b(V1.a_2.b_2.c, initializer);
            restartComposer.e(1729797275);
            X_2 viewModel = d_2.b(ServiceMaintenanceViewModel.class, storeOwner, null, providerFactory, creationExtras, restartComposer, 36936, 0);
            restartComposer.P();
            restartComposer.P();
            final ServiceMaintenanceViewModel serviceMaintenanceViewModel = (ServiceMaintenanceViewModel) viewModel;
            restartComposer.T(1849434622);
            // This is cached with no key, so the holder fetched on the first composition keeps
            // being read while it stays cached.
            Object uiStateValue = restartComposer.f();
            if (uiStateValue == androidx.compose.runtime.m_2.a.a()) {
                uiStateValue = serviceMaintenanceViewModel.getUiState();
                restartComposer.K(uiStateValue);
            }
            I1_2 uiStateHolder = (I1_2) uiStateValue;
            restartComposer.J();
            // Shifting dirty left by 3 moves each parameter's change bits one slot to the right,
            // because Internal has one extra parameter in front. For example, cancelScenario's
            // 16/32 become 128/256 and finishScenario's 128/256 become 1024/2048, which are
            // Internal's third and fourth slots. The mask 8064 keeps only bits 7 to 12, so the
            // view model and state slots arrive as zero and Internal checks them itself.
            ConfirmPhoneAndCreateComplaintComposeViewInternal(serviceMaintenanceViewModel, getViewState(uiStateHolder), cancelScenario, finishScenario, restartComposer, (dirty << 3) & 8064);
            if (p_2.H()) {
                p_2.O();
            }
        }
        c1_2 scope = restartComposer.w();
        if (scope != null) {
            scope.a((nextComposer, force) -> {
                ConfirmPhoneAndCreateComplaintComposeView(result, cancelScenario, finishScenario, (androidx.compose.runtime.m_2) nextComposer, Q0_2.a(changed | 1));
                return M_2.a;
            });
        }
    }

    /**
     * Renders the title bar and the content for the current state. The view model may be null:
     * every use below either guards against null or passes it on to a screen that guards.
     */
    public static final void ConfirmPhoneAndCreateComplaintComposeViewInternal(final ServiceMaintenanceViewModel serviceMaintenanceViewModel, final ServiceMaintenanceUiState state, final y8.a_2 cancelScenario, final y8.a_2 finishScenario, androidx.compose.runtime.m_2 composer, final int changed) {
        int dirty = changed;
        t_2.f(state, "state");
        t_2.f(cancelScenario, "cancelScenario");
        t_2.f(finishScenario, "finishScenario");
        androidx.compose.runtime.m_2 restartComposer = composer.p(-78970641);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.k(serviceMaintenanceViewModel) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.S(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.k(cancelScenario) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.k(finishScenario) ? 2048 : 1024;
        }
        // Same skip test as the outer view, widened to four parameter slots: 1171 = 1 + 2 + 16 +
        // 128 + 1024. It equals 1170 only when bit 0 is clear and all four slots took the false
        // branch of their check.
        if ((dirty & 1171) == 1170 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (p_2.H()) {
                p_2.P(-78970641, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.ConfirmPhoneAndCreateComplaintComposeViewInternal (ConfirmPhoneAndCreateComplaintComposeView.kt:65)");
            }
            K_2.a(null, X.d_2.e(-164741461, true, new y8.p_2() {
                public final void invoke(androidx.compose.runtime.m_2 titleComposer, int titleChanged) {
                    if ((titleChanged & 3) == 2 && titleComposer.s()) {
                        titleComposer.y();
                        return;
                    }
                    if (p_2.H()) {
                        p_2.P(-164741461, titleChanged, -1, "com.pelremex.liberty.app.v2.ui.compose.ConfirmPhoneAndCreateComplaintComposeViewInternal.<anonymous> (ConfirmPhoneAndCreateComplaintComposeView.kt:68)");
                    }
                    // The cancel action is wired only to the title bar; no content screen receives
                    // it.
                    TitleBarKt.SimpleTitleBar(H0.i_2.a(StringRes.title, titleComposer, 0), cancelScenario, titleComposer, 0);
                    if (p_2.H()) {
                        p_2.O();
                    }
                }

                @Override
                public Object o(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.m_2) composerArg, ((Number) changedArg).intValue());
                    return M_2.a;
                }
            }, restartComposer, 54), null, null, null, 0, 0L, 0L, null, X.d_2.e(-253468480, true, new y8.q_2() {
                public final void invoke(y.x_2 it, androidx.compose.runtime.m_2 contentComposer, int contentChanged) {
                    t_2.f(it, "it");
                    // The value passed in here (it) is applied to each content screen's modifier,
                    // so all branches get the same outer spacing.
                    if ((contentChanged & 6) == 0) {
                        contentChanged = (contentComposer.S(it) ? 4 : 2) | contentChanged;
                    }
                    if ((contentChanged & 19) == 18 && contentComposer.s()) {
                        contentComposer.y();
                        return;
                    }
                    if (p_2.H()) {
                        p_2.P(-253468480, contentChanged, -1, "com.pelremex.liberty.app.v2.ui.compose.ConfirmPhoneAndCreateComplaintComposeViewInternal.<anonymous> (ConfirmPhoneAndCreateComplaintComposeView.kt:74)");
                    }
                    // The branches are checked in a fixed order and only the first match is shown.
                    // Loading wins over everything, then an unsent phone, then a confirmed SMS,
                    // then the SMS screen. Moving the confirmed check after the isPhoneSent branch
                    // would keep the SMS screen on display after confirmation.
                    if (state.getIsLoading()) {
                        contentComposer.T(1229928469);
                        m_2.a_2 modifierCompanion = m_2.c;
                        m_2 fillModifier = r_2.e(modifierCompanion, 0.0F, 1, null);
                        e_2.a_2 alignment = e_2.a;
                        H_2 measurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.n(), false);
                        int compositeKeyHash = androidx.compose.runtime.i_2.a(contentComposer, 0);
                        z_2 localMap = contentComposer.E();
                        m_2 materialized = k_2.e(contentComposer, fillModifier);
                        C0.g_2.a_2 node = C0.g_2.a_5;
                        y8.a_2 constructor = node.a();
                        if (!Objects.nonNull(contentComposer.u())) {
                            androidx.compose.runtime.i_2.c();
                        }
                        contentComposer.r();
                        if (contentComposer.m()) {
                            contentComposer.B(constructor);
                        } else {
                            contentComposer.H();
                        }
                        androidx.compose.runtime.m_2 updater = M1_2.a(contentComposer);
                        M1_2.b(updater, measurePolicy, node.c());
                        M1_2.b(updater, localMap, node.e());
                        y8.p_2 setKeyHash = node.b();
                        if (updater.m() || !t_2.b(updater.f(), compositeKeyHash)) {
                            updater.K(compositeKeyHash);
                            updater.F(compositeKeyHash, setKeyHash);
                        }
                        M1_2.b(updater, materialized, node.d());
                        N.E_2.a(androidx.compose.foundation.layout.g_2.a.a(n_2.g(modifierCompanion, it), alignment.e()), H0.a_2.a(AppColors.progress, contentComposer, 0), 0.0F, 0L, 0, contentComposer, 0, 28);
                        contentComposer.Q();
                        contentComposer.J();
                    } else if (!state.getIsPhoneSent()) {
                        contentComposer.T(-526553665);
                        m_2 screenModifier = n_2.g(m_2.c, it);
                        ServiceMaintenanceViewModel viewModel = serviceMaintenanceViewModel;
                        String phone = null;
                        if (viewModel != null) {
                            ServiceMaintenanceResult serviceResult = viewModel.getServiceResult();
                            if (serviceResult != null) {
                                String resultPhone = serviceResult.getPhone();
                                if (resultPhone != null) {
                                    // This is the same w0 call with "0" that SmsInputScreen
                                    // applies to the UI-state phone, so both screens show the
                                    // number the same way.
                                    phone = q_2.w0(resultPhone, "0");
                                }
                            }
                        }
                        PhoneInputScreen(screenModifier, viewModel, phone, contentComposer, 0, 0);
                        contentComposer.J();
                    } else if (t_2.b(state.getIsSmsConfirmed(), Boolean.TRUE)) {
                        contentComposer.T(-526318282);
                        ConfirmPhoneAndCreateComplaintComposeViewKt.CompletedScenarioPlaceholder(finishScenario, contentComposer, 0);
                        contentComposer.J();
                    } else if (state.getIsPhoneSent()) {
                        contentComposer.T(-526205938);
                        ConfirmPhoneAndCreateComplaintComposeViewKt.SmsInputScreen(n_2.g(m_2.c, it), serviceMaintenanceViewModel, contentComposer, 0, 0);
                        contentComposer.J();
                    } else {
                        contentComposer.T(-526053790);
                        contentComposer.J();
                    }
                    if (p_2.H()) {
                        p_2.O();
                    }
                }

                @Override
                public Object f(Object paddingArg, Object composerArg, Object changedArg) {
                    invoke((y.x_2) paddingArg, (androidx.compose.runtime.m_2) composerArg, ((Number) changedArg).intValue());
                    return M_2.a;
                }
            }, restartComposer, 54), restartComposer, 805306416, 509);
            if (p_2.H()) {
                p_2.O();
            }
        }
        c1_2 scope = restartComposer.w();
        if (scope != null) {
            scope.a((nextComposer, force) -> {
                ConfirmPhoneAndCreateComplaintComposeViewInternal(serviceMaintenanceViewModel, state, cancelScenario, finishScenario, (androidx.compose.runtime.m_2) nextComposer, Q0_2.a(changed | 1));
                return M_2.a;
            });
        }
    }

    /**
     * Phone entry screen. It keeps its own text state, enables the send button only for a
     * 9-character phone and submits that phone to the view model.
     */
    public static final void PhoneInputScreen(m_2 modifier, final ServiceMaintenanceViewModel serviceMaintenanceViewModel, final String phone, androidx.compose.runtime.m_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        androidx.compose.runtime.m_2 restartComposer = composer.p(950291955);
        int useDefaultModifier = defaults & 1;
        m_2 screenModifier;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            screenModifier = modifier;
        } else if ((changed & 6) == 0) {
            screenModifier = modifier;
            dirty = (restartComposer.S(modifier) ? 4 : 2) | changed;
        } else {
            screenModifier = modifier;
        }
        // A set defaults bit only marks the slot as settled. The view model and phone arguments
        // themselves are used as passed, with no default substituted.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.k(serviceMaintenanceViewModel) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.S(phone) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && restartComposer.s()) {
            restartComposer.y();
        } else {
            // The default modifier is substituted only after the skip test, so a skipped call
            // keeps the modifier it was given.
            if (useDefaultModifier != 0) {
                screenModifier = m_2.c;
            }
            if (p_2.H()) {
                p_2.P(950291955, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.PhoneInputScreen (ConfirmPhoneAndCreateComplaintComposeView.kt:136)");
            }
            // The text state is seeded from phone only when nothing is cached yet. A different
            // phone passed on a later recomposition does not replace what the user has typed.
            restartComposer.T(1849434622);
            Object phoneValue = restartComposer.f();
            androidx.compose.runtime.m_2.a_2 composerCompanion = androidx.compose.runtime.m_2.a;
            if (phoneValue == composerCompanion.a()) {
                phoneValue = x1_2.h(phone, null, 2, null);
                restartComposer.K(phoneValue);
            }
            final w0_2 phoneState = (w0_2) phoneValue;
            restartComposer.J();
            restartComposer.T(1849434622);
            Object buttonEnabledValue = restartComposer.f();
            if (buttonEnabledValue == composerCompanion.a()) {
                // Button enablement is derived from phoneState through isPhoneLengthValid, so it
                // follows every edit without extra wiring.
                buttonEnabledValue = x1_2.e(() -> isPhoneLengthValid(phoneState));
                restartComposer.K(buttonEnabledValue);
            }
            I1_2 buttonEnabledState = (I1_2) buttonEnabledValue;
            restartComposer.J();
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 boxModifier = screenModifier.j(r_2.e(n_2.h(modifierCompanion, Y0.i_2.h(16)), 0.0F, 1, null));
            e_2.a_2 alignment = e_2.a;
            H_2 boxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.n(), false);
            int boxKeyHash = androidx.compose.runtime.i_2.a(restartComposer, 0);
            z_2 boxLocalMap = restartComposer.E();
            m_2 boxMaterialized = k_2.e(restartComposer, boxModifier);
            C0.g_2.a_2 node = C0.g_2.a_5;
            y8.a_2 boxConstructor = node.a();
            if (!Objects.nonNull(restartComposer.u())) {
                androidx.compose.runtime.i_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(boxConstructor);
            } else {
                restartComposer.H();
            }
            androidx.compose.runtime.m_2 boxUpdater = M1_2.a(restartComposer);
            M1_2.b(boxUpdater, boxMeasurePolicy, node.c());
            M1_2.b(boxUpdater, boxLocalMap, node.e());
            y8.p_2 boxSetKeyHash = node.b();
            if (boxUpdater.m() || !t_2.b(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.F(boxKeyHash, boxSetKeyHash);
            }
            M1_2.b(boxUpdater, boxMaterialized, node.d());
            y.e_2 boxScope = androidx.compose.foundation.layout.g_2.a;
            m_2 columnModifier = boxScope.a(modifierCompanion, alignment.e());
            e_2.b_2 horizontalAlignment = alignment.g();
            H_2 columnMeasurePolicy = f_2.a(y.b_2.a.f(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = androidx.compose.runtime.i_2.a(restartComposer, 0);
            z_2 columnLocalMap = restartComposer.E();
            m_2 columnMaterialized = k_2.e(restartComposer, columnModifier);
            y8.a_2 columnConstructor = node.a();
            if (!Objects.nonNull(restartComposer.u())) {
                androidx.compose.runtime.i_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(columnConstructor);
            } else {
                restartComposer.H();
            }
            androidx.compose.runtime.m_2 columnUpdater = M1_2.a(restartComposer);
            M1_2.b(columnUpdater, columnMeasurePolicy, node.c());
            M1_2.b(columnUpdater, columnLocalMap, node.e());
            y8.p_2 columnSetKeyHash = node.b();
            if (columnUpdater.m() || !t_2.b(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.F(columnKeyHash, columnSetKeyHash);
            }
            M1_2.b(columnUpdater, columnMaterialized, node.d());
            j_2 columnScope = j_2.a;
            String hint = H0.i_2.a(StringRes.hint_phone_number, restartComposer, 0);
            X0.j_2 textAlign = X0.j_2.h(X0.j_2.b.a());
            N.W_2.a(hint, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 130558);
            J_2.a(r_2.h(modifierCompanion, Y0.i_2.h(8)), restartComposer, 6);
            String currentPhone = getPhone(phoneState);
            restartComposer.T(5004770);
            Object phoneChangedValue = restartComposer.f();
            if (phoneChangedValue == composerCompanion.a()) {
                // This handler has no key. That is enough because it writes to phoneState, which
                // is itself cached at the same position and never replaced.
                phoneChangedValue = (l_2) value -> {
                    String it = (String) value;
                    t_2.f(it, "it");
                    setPhone(phoneState, it);
                    return M_2.a;
                };
                restartComposer.K(phoneChangedValue);
            }
            l_2 onPhoneChanged = (l_2) phoneChangedValue;
            restartComposer.J();
            PhoneInputTextFieldKt.PhoneInputTextField(null, null, false, 0, 0.0F, currentPhone, null, 0L, onPhoneChanged, restartComposer, 100663296, 223);
            restartComposer.Q();
            boolean isButtonEnabled = isButtonEnabled(buttonEnabledState);
            m_2 buttonModifier = boxScope.a(r_2.g(modifierCompanion, 0.0F, 1, null), alignment.b());
            String buttonText = H0.i_2.a(StringRes.action_send_sms, restartComposer, 0);
            restartComposer.T(-1633490746);
            boolean viewModelChanged = restartComposer.k(serviceMaintenanceViewModel);
            Object submitValue = restartComposer.f();
            // The handler is rebuilt when the view model instance changes, so a click never
            // reaches a stale instance. The phone is read at click time, not at composition time.
            if (viewModelChanged || submitValue == composerCompanion.a()) {
                submitValue = (y8.a_2) () -> {
                    // With a null view model the button still renders, but clicking it does
                    // nothing.
                    if (serviceMaintenanceViewModel != null) {
                        String enteredPhone = getPhone(phoneState);
                        t_2.c(enteredPhone);
                        serviceMaintenanceViewModel.submitPhoneNumber(enteredPhone);
                    }
                    return M_2.a;
                };
                restartComposer.K(submitValue);
            }
            y8.a_2 onSubmit = (y8.a_2) submitValue;
            restartComposer.J();
            PrimaryButtonKt.PrimaryButton(buttonModifier, isButtonEnabled, buttonText, 0L, 0L, onSubmit, restartComposer, 0, 24);
            restartComposer.Q();
            if (p_2.H()) {
                p_2.O();
            }
        }
        c1_2 scope = restartComposer.w();
        if (scope != null) {
            final m_2 restartModifier = screenModifier;
            scope.a((nextComposer, force) -> {
                // The restart passes defaults again, so a default modifier is applied again on the
                // next run rather than carried over.
                PhoneInputScreen(restartModifier, serviceMaintenanceViewModel, phone, (androidx.compose.runtime.m_2) nextComposer, Q0_2.a(changed | 1), defaults);
                return M_2.a;
            });
        }
    }

    /**
     * SMS code screen. It shows the phone from the UI state read-only, holds a 3-character code,
     * and offers resend (reset) and send (verifyPhoneCode).
     */
    public static final void SmsInputScreen(m_2 modifier, final ServiceMaintenanceViewModel serviceMaintenanceViewModel, androidx.compose.runtime.m_2 composer, final int changed, final int defaults) {
        androidx.compose.runtime.m_2 restartComposer = composer.p(-1632346857);
        int useDefaultModifier = defaults & 1;
        int dirty;
        m_2 screenModifier;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            screenModifier = modifier;
        } else if ((changed & 6) == 0) {
            screenModifier = modifier;
            dirty = changed | (restartComposer.S(modifier) ? 4 : 2);
        } else {
            screenModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.k(serviceMaintenanceViewModel) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (useDefaultModifier != 0) {
                screenModifier = m_2.c;
            }
            if (p_2.H()) {
                p_2.P(-1632346857, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.SmsInputScreen (ConfirmPhoneAndCreateComplaintComposeView.kt:173)");
            }
            restartComposer.T(1849434622);
            Object codeValue = restartComposer.f();
            androidx.compose.runtime.m_2.a_2 composerCompanion = androidx.compose.runtime.m_2.a;
            if (codeValue == composerCompanion.a()) {
                // The code always starts empty on a new composition of this screen, even if one
                // was entered before.
                codeValue = x1_2.h("", null, 2, null);
                restartComposer.K(codeValue);
            }
            final w0_2 codeState = (w0_2) codeValue;
            restartComposer.J();
            restartComposer.T(1849434622);
            Object uiStateValue = restartComposer.f();
            // The UI state holder is cached once with no key, just as in the outer view. Here it
            // is read directly for the phone and the confirmation flag.
            if (uiStateValue == composerCompanion.a()) {
                t_2.c(serviceMaintenanceViewModel);
                uiStateValue = serviceMaintenanceViewModel.getUiState();
                restartComposer.K(uiStateValue);
            }
            final I1_2 uiStateHolder = (I1_2) uiStateValue;
            restartComposer.J();
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 boxModifier = screenModifier.j(r_2.e(n_2.h(modifierCompanion, Y0.i_2.h(16)), 0.0F, 1, null));
            e_2.a_2 alignment = e_2.a;
            H_2 boxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.n(), false);
            int boxKeyHash = androidx.compose.runtime.i_2.a(restartComposer, 0);
            z_2 boxLocalMap = restartComposer.E();
            m_2 boxMaterialized = k_2.e(restartComposer, boxModifier);
            C0.g_2.a_2 node = C0.g_2.a_5;
            y8.a_2 boxConstructor = node.a();
            if (!Objects.nonNull(restartComposer.u())) {
                androidx.compose.runtime.i_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(boxConstructor);
            } else {
                restartComposer.H();
            }
            androidx.compose.runtime.m_2 boxUpdater = M1_2.a(restartComposer);
            M1_2.b(boxUpdater, boxMeasurePolicy, node.c());
            M1_2.b(boxUpdater, boxLocalMap, node.e());
            y8.p_2 boxSetKeyHash = node.b();
            if (boxUpdater.m() || !t_2.b(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.F(boxKeyHash, boxSetKeyHash);
            }
            M1_2.b(boxUpdater, boxMaterialized, node.d());
            y.e_2 boxScope = androidx.compose.foundation.layout.g_2.a;
            m_2 columnModifier = boxScope.a(modifierCompanion, alignment.e());
            e_2.b_2 horizontalAlignment = alignment.g();
            y.b_2 arrangement = y.b_2.a;
            H_2 columnMeasurePolicy = f_2.a(arrangement.f(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = androidx.compose.runtime.i_2.a(restartComposer, 0);
            z_2 columnLocalMap = restartComposer.E();
            m_2 columnMaterialized = k_2.e(restartComposer, columnModifier);
            y8.a_2 columnConstructor = node.a();
            if (!Objects.nonNull(restartComposer.u())) {
                androidx.compose.runtime.i_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(columnConstructor);
            } else {
                restartComposer.H();
            }
            androidx.compose.runtime.m_2 columnUpdater = M1_2.a(restartComposer);
            M1_2.b(columnUpdater, columnMeasurePolicy, node.c());
            M1_2.b(columnUpdater, columnLocalMap, node.e());
            y8.p_2 columnSetKeyHash = node.b();
            if (columnUpdater.m() || !t_2.b(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.F(columnKeyHash, columnSetKeyHash);
            }
            M1_2.b(columnUpdater, columnMaterialized, node.d());
            j_2 columnScope = j_2.a;
            String title = H0.i_2.a(StringRes.enter_confirmation_code, restartComposer, 0);
            X0.j_2.a_2 textAlignCompanion = X0.j_2.b;
            X0.j_2 textAlign = X0.j_2.h(textAlignCompanion.a());
            N.W_2.a(title, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 130558);
            // The same value sets the gap under the title and the gap between the two buttons, so
            // changing it changes both.
            float spacing = 8;
            J_2.a(r_2.h(modifierCompanion, Y0.i_2.h(spacing)), restartComposer, 6);
            String statePhone = getUiState(uiStateHolder).getPhone();
            t_2.c(statePhone);
            // Shown without the leading zero
            String displayedPhone = q_2.w0(statePhone, "0");
            restartComposer.T(1849434622);
            Object phoneChangedValue = restartComposer.f();
            if (phoneChangedValue == composerCompanion.a()) {
                // The phone field on this screen ignores input. The number shown always comes from
                // the UI state, never from typing.
                phoneChangedValue = (l_2) value -> {
                    String it = (String) value;
                    t_2.f(it, "it");
                    return M_2.a;
                };
                restartComposer.K(phoneChangedValue);
            }
            l_2 onPhoneChanged = (l_2) phoneChangedValue;
            restartComposer.J();
            PhoneInputTextFieldKt.PhoneInputTextField(null, null, false, 0, 0.0F, displayedPhone, null, 0L, onPhoneChanged, restartComposer, 100663680, 219);
            String code = getCode(codeState);
            int codeTextAlign = textAlignCompanion.a();
            restartComposer.T(5004770);
            // The code handler has no key. It writes to codeState, which is cached at the same
            // position, so it stays valid.
            Object codeChangedValue = restartComposer.f();
            if (codeChangedValue == composerCompanion.a()) {
                codeChangedValue = (l_2) value -> {
                    String it = (String) value;
                    t_2.f(it, "it");
                    setCode(codeState, it);
                    return M_2.a;
                };
                restartComposer.K(codeChangedValue);
            }
            l_2 onCodeChanged = (l_2) codeChangedValue;
            restartComposer.J();
            PhoneInputTextFieldKt.PhoneInputTextField(null, "_ _ _", false, codeTextAlign, 0.0F, code, null, 0L, onCodeChanged, restartComposer, 100663344, 213);
            restartComposer.T(-1861611455);
            // The error shows only for an explicit false. A null isSmsConfirmed shows no error
            // text.
            if (t_2.b(getUiState(uiStateHolder).getIsSmsConfirmed(), Boolean.FALSE)) {
                String errorText = H0.i_2.a(StringRes.wrong_confirmation_code, restartComposer, 0);
                long errorFontSize = y_2.g(12);
                N.W_2.a(errorText, null, H0.a_2.a(AppColors.error, restartComposer, 0), errorFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131058);
            }
            restartComposer.J();
            restartComposer.Q();
            m_2 rowModifier = r_2.g(boxScope.a(modifierCompanion, alignment.b()), 0.0F, 1, null);
            H_2 rowMeasurePolicy = E_2.b(arrangement.e(), alignment.k(), restartComposer, 0);
            int rowKeyHash = androidx.compose.runtime.i_2.a(restartComposer, 0);
            z_2 rowLocalMap = restartComposer.E();
            m_2 rowMaterialized = k_2.e(restartComposer, rowModifier);
            y8.a_2 rowConstructor = node.a();
            if (!Objects.nonNull(restartComposer.u())) {
                androidx.compose.runtime.i_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(rowConstructor);
            } else {
                restartComposer.H();
            }
            androidx.compose.runtime.m_2 rowUpdater = M1_2.a(restartComposer);
            M1_2.b(rowUpdater, rowMeasurePolicy, node.c());
            M1_2.b(rowUpdater, rowLocalMap, node.e());
            y8.p_2 rowSetKeyHash = node.b();
            if (rowUpdater.m() || !t_2.b(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.F(rowKeyHash, rowSetKeyHash);
            }
            M1_2.b(rowUpdater, rowMaterialized, node.d());
            I_2 rowScope = I_2.a;
            m_2 resendModifier = G_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
            String resendText = H0.i_2.a(StringRes.action_resend_code, restartComposer, 0);
            restartComposer.T(5004770);
            boolean viewModelChanged = restartComposer.k(serviceMaintenanceViewModel);
            Object resendValue = restartComposer.f();
            if (viewModelChanged || resendValue == composerCompanion.a()) {
                resendValue = (y8.a_2) () -> {
                    // Resend only calls reset on the view model; it does not submit the phone
                    // again from here. A null view model makes the click do nothing.
                    if (serviceMaintenanceViewModel != null) {
                        serviceMaintenanceViewModel.reset();
                    }
                    return M_2.a;
                };
                restartComposer.K(resendValue);
            }
            y8.a_2 onResend = (y8.a_2) resendValue;
            restartComposer.J();
            // Resend passes false as its second argument, while send receives isCodeComplete. Only
            // the send button's second argument depends on the code length.
            PrimaryButtonKt.PrimaryButton(resendModifier, false, resendText, 0L, 0L, onResend, restartComposer, 0, 26);
            J_2.a(r_2.q(modifierCompanion, Y0.i_2.h(spacing)), restartComposer, 6);
            m_2 sendModifier = G_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
            // Send is enabled only at exactly 3 characters, which matches the three-slot "_ _ _"
            // hint; both 2 and 4 characters disable it. Change this and the hint together.
            boolean isCodeComplete = getCode(codeState).length() == 3;
            String sendText = H0.i_2.a(StringRes.button_send, restartComposer, 0);
            restartComposer.T(-1746271574);
            boolean viewModelChangedForSend = restartComposer.k(serviceMaintenanceViewModel);
            Object sendValue = restartComposer.f();
            if (viewModelChangedForSend || sendValue == composerCompanion.a()) {
                // Phone and code are both read when the button is clicked. The phone comes from
                // the UI state, not from the field, which ignores edits.
                sendValue = (y8.a_2) () -> {
                    if (serviceMaintenanceViewModel != null) {
                        ServiceMaintenanceResult serviceResult = serviceMaintenanceViewModel.getServiceResult();
                        String phone = getUiState(uiStateHolder).getPhone();
                        t_2.c(phone);
                        serviceMaintenanceViewModel.verifyPhoneCode(serviceResult, phone, getCode(codeState));
                    }
                    return M_2.a;
                };
                restartComposer.K(sendValue);
            }
            y8.a_2 onSend = (y8.a_2) sendValue;
            restartComposer.J();
            PrimaryButtonKt.PrimaryButton(sendModifier, isCodeComplete, sendText, 0L, 0L, onSend, restartComposer, 0, 24);
            restartComposer.Q();
            restartComposer.Q();
            if (p_2.H()) {
                p_2.O();
            }
        }
        c1_2 scope = restartComposer.w();
        if (scope != null) {
            final m_2 restartModifier = screenModifier;
            scope.a((nextComposer, force) -> {
                SmsInputScreen(restartModifier, serviceMaintenanceViewModel, (androidx.compose.runtime.m_2) nextComposer, Q0_2.a(changed | 1), defaults);
                return M_2.a;
            });
        }
    }

    /**
     * Phone state accessor. A null value passes through and is handled by callers such as
     * isPhoneLengthValid.
     */
    private static final String getPhone(w0_2 phoneState) {
        return (String) phoneState.getValue_2();
    }

    private static final void setPhone(w0_2 phoneState, String value) {
        phoneState.setValue(value);
    }

    /**
     * The check needs exactly 9 characters, and every character counts, including spaces. For
     * example, "123456789" enables the button, while "12345678" and "1234567890" do not. A null
     * phone never enables it.
     */
    private static final boolean isPhoneLengthValid(w0_2 phoneState) {
        CharSequence phone = getPhone(phoneState);
        return phone != null && phone.length() == 9;
    }

    /**
     * The cast result is unboxed, so the state must never hold null. isPhoneLengthValid only
     * returns true or false.
     */
    private static final boolean isButtonEnabled(I1_2 enabledState) {
        return (Boolean) enabledState.getValue_2();
    }

    private static final String getCode(w0_2 codeState) {
        return (String) codeState.getValue_2();
    }

    private static final void setCode(w0_2 codeState, String value) {
        codeState.setValue(value);
    }

    /**
     * getUiState and getViewState read the same holder the same way; either can serve both
     * screens.
     */
    private static final ServiceMaintenanceUiState getUiState(I1_2 uiStateHolder) {
        return (ServiceMaintenanceUiState) uiStateHolder.getValue_2();
    }

    private static final ServiceMaintenanceUiState getViewState(I1_2 uiStateHolder) {
        return (ServiceMaintenanceUiState) uiStateHolder.getValue_2();
    }

    private static final void invokeFinish(y8.a_2 finishActivity) {
        finishActivity.a();
    }

    /**
     * Completion screen with a message and a finish button. The button is the only path here to
     * finishActivity.
     */
    public static final void CompletedScenarioPlaceholder(final y8.a_2 finishActivity, androidx.compose.runtime.m_2 composer, final int changed) {
        t_2.f(finishActivity, "finishActivity");
        androidx.compose.runtime.m_2 restartComposer = composer.p(753850951);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.k(finishActivity) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (p_2.H()) {
                p_2.P(753850951, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.CompletedScenarioPlaceholder (ConfirmPhoneAndCreateComplaintComposeView.kt:110)");
            }
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 fillModifier = r_2.e(modifierCompanion, 0.0F, 1, null);
            // One padding value is used both for the box and for the button's horizontal inset.
            float padding = 16;
            m_2 paddedModifier = n_2.h(fillModifier, Y0.i_2.h(padding));
            e_2.a_2 alignment = e_2.a;
            H_2 measurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.n(), false);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(restartComposer, 0);
            z_2 localMap = restartComposer.E();
            m_2 materialized = k_2.e(restartComposer, paddedModifier);
            C0.g_2.a_2 node = C0.g_2.a_5;
            y8.a_2 constructor = node.a();
            if (!Objects.nonNull(restartComposer.u())) {
                androidx.compose.runtime.i_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(constructor);
            } else {
                restartComposer.H();
            }
            androidx.compose.runtime.m_2 updater = M1_2.a(restartComposer);
            M1_2.b(updater, measurePolicy, node.c());
            M1_2.b(updater, localMap, node.e());
            y8.p_2 setKeyHash = node.b();
            if (updater.m() || !t_2.b(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.F(compositeKeyHash, setKeyHash);
            }
            M1_2.b(updater, materialized, node.d());
            y.e_2 boxScope = androidx.compose.foundation.layout.g_2.a;
            m_2 textModifier = boxScope.a(modifierCompanion, alignment.e());
            int textAlign = X0.j_2.b.a();
            N.W_2.a(H0.i_2.a(StringRes.completed_message, restartComposer, 0), textModifier, 0L, 0L, null, null, null, 0L, null, X0.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 130556);
            m_2 buttonModifier = r_2.g(n_2.j(boxScope.a(modifierCompanion, alignment.b()), Y0.i_2.h(padding), 0.0F, 2, null), 0.0F, 1, null);
            String buttonText = H0.i_2.a(StringRes.action_finish, restartComposer, 0);
            restartComposer.T(5004770);
            // The finish handler is rebuilt only when the finishActivity slot reads 4. Otherwise
            // the lambda from an earlier composition is reused with the action it captured then.
            boolean invalid = (dirty & 14) == 4;
            Object finishValue = restartComposer.f();
            if (invalid || finishValue == androidx.compose.runtime.m_2.a.a()) {
                finishValue = (y8.a_2) () -> {
                    invokeFinish(finishActivity);
                    return M_2.a;
                };
                restartComposer.K(finishValue);
            }
            y8.a_2 onFinish = (y8.a_2) finishValue;
            restartComposer.J();
            PrimaryButtonKt.PrimaryButton(buttonModifier, false, buttonText, 0L, 0L, onFinish, restartComposer, 0, 26);
            restartComposer.Q();
            if (p_2.H()) {
                p_2.O();
            }
        }
        c1_2 scope = restartComposer.w();
        if (scope != null) {
            scope.a((nextComposer, force) -> {
                CompletedScenarioPlaceholder(finishActivity, (androidx.compose.runtime.m_2) nextComposer, Q0_2.a(changed | 1));
                return M_2.a;
            });
        }
    }
}
