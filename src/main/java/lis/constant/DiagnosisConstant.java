/*
 * Defines, as a nested enum, the diagnosis test names that each TSP_TEST_INFO entry's
 * getDiagnosisTest value is drawn from; in the lab data DGPIGA maps to DGP_IgA and N3INDEX to
 * OMEGA_3_INDEX.
 */
package main.java.lis.constant;

/**
 * The LIS diagnosis tests that a TSP single-type test reports to.
 */
public class DiagnosisConstant {

    /**
     * The declared order fixes each constant's ordinal, so inserting a name shifts the ordinal of
     * every constant after it.
     */
    public enum DiagnosisTests {
        NONE,
        DS_DNA,
        ANTI_CCP3,
        DGP_IgA,
        DGP_IgG,
        TTG_IgA,
        TTG_IgG,
        JO_1,
        RF,
        SM_RNP,
        SCL_70,
        SM,
        SSA,
        SSB,
        ALPHA_LINOLENIC,
        TOTAL_OMEGA_6,
        TOTAL_OMEGA_3,
        OMEGA_3_INDEX,
        ARACHIDONIC_ACID,
        LINOLEIC_ACID,
        DOCOSAHEXAENOIC_ACID,
        DOCOSAPENTAENOIC_ACID,
        EICOSAPENTAENOIC_ACID,
        COQ_10,
        TRIIODOTHYRONINE_REVERSE
    }
}
