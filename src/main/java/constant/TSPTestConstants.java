/*
 * Holds the fixed reference data for one group of lab tests as nested enums, each built once when
 * the class first loads. WHEATZOOMER pairs 40 test codes with a numeric threshold.
 * WHEATZOOMER_POS_CTRL stores one positive-control record with a value for each of 38 of those
 * codes, and WHEATZOOMER_POS_CTRL_HM repacks that record into a map keyed by the same code
 * strings, so callers can loop over codes instead of calling 38 getters. ANA1, ANA2 and ANA3 map
 * integer IDs and display strings to constants in both directions. Every lookup is an unguarded
 * HashMap get, so an unknown key yields null rather than an exception.
 */
package main.java.constant;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;

/**
 * Only a namespace for the nested enums; it has no fields or methods of its own.
 */
public class TSPTestConstants 
{
    /**
     * Test-code table whose static lookup map and ordered name list are both filled from the
     * constants during class initialisation.
     */
    public enum WHEATZOOMER
	{
		/**
		 * Each code string matches its constant name, so lookup.get(X.name()) returns X. WZPOS and
		 * WZNEG share the threshold 3000 and are the only two left out of testNameList.
		 */
		WZPOS("WZPOS", 3000), WZNEG("WZNEG", 3000), AGIGG("AGIGG", 3973.137657), AGIGA("AGIGA", 1043.182057),
		ABGIGG("ABGIGG", 5396.118182), ABGIGA("ABGIGA", 1156.706364), GGIGG("GGIGG", 4216.654291), GGIGA("GGIGA", 1069.732276),
		OGIGG("OGIGG", 6392.746941), OGIGA("OGIGA", 1319.236706), AZIGG("AZIGG", 1969.6750000), AZIGA("AZIGA", 769.9350000),
		AAIGG("AAIGG", 3508.565172), AAIGA("AAIGA", 1063.8500000), HMWIGG("HMWIGG", 12365.810000), HMWIGA("HMWIGA", 1958.7450000),
		LMWIGG("LMWIGG", 7028.854000), LMWIGA("LMWIGA", 1404.5012000), GIGG("GIGG", 10317.395000), GIGA("GIGA", 1879.5150000),
		PRIGG("PRIGG", 10211.940000), PRIGA("PRIGA", 1746.5200000), SEIGG("SEIGG", 4873.386494), SEIGA("SEIGA", 1113.250371),
		FIGG("FIGG", 6015.276667), FIGA("FIGA", 1180.238889), APIGG("APIGG", 5087.3150000), APIGA("APIGA", 1187.060114),
		GLOIGG("GLOIGG", 5037.067465), GLOIGA("GLOIGA", 1157.322355), PUIGG("PUIGG", 4765.038951), PUIGA("PUIGA", 1134.930699),
		SOIGG("SOIGG", 3293.5525000), SOIGA("SOIGA", 914.5237500), WGIGG("WGIGG", 4175.931169), WGIGA("WGIGA", 1140.377792),
		T3IGG("T3IGG", 4305.455435), T3IGA("T3IGA", 1093.774565), T6IGG("T6IGG", 4764.356122), T6IGA("T6IGA", 1156.763469);
		
		/**
		 * Key for the lookup map and for the string keys used in WHEATZOOMER_POS_CTRL_HM.getHM;
		 * renaming one side breaks matching with the other.
		 */
		private String testCode;
		/**
		 * Per-code threshold, returned unchanged by getThreshold.
		 */
		private double threshold;
		
		/**
		 * Declared before the static block below so the map exists when the block fills it; Java
		 * runs static initialisers in textual order, after all constants are built.
		 */
		private static final HashMap<String, WHEATZOOMER> lookup = new HashMap<String, WHEATZOOMER>();
		static
		{
			// EnumSet iterates in declaration order; if two constants ever shared a code, the
			// later one would overwrite the earlier in the map.
			for(WHEATZOOMER WZ : EnumSet.allOf(WHEATZOOMER.class))
			{
				lookup.put(WZ.getTestCode(), WZ);
			}
		}
		
		/**
		 * Lists the 38 codes that have positive-control values, in declaration order, pairing each
		 * code with its partner, for example AGIGG then AGIGA. Any new code that needs control
		 * values must also be added here by hand.
		 */
		private static final ArrayList<WHEATZOOMER> testNameList = new ArrayList<WHEATZOOMER>();
		static
		{
			testNameList.add(AGIGG);
			testNameList.add(AGIGA);
			testNameList.add(ABGIGG);
			testNameList.add(ABGIGA);
			testNameList.add(GGIGG);
			testNameList.add(GGIGA);
			testNameList.add(OGIGG);
			testNameList.add(OGIGA);
			testNameList.add(AZIGG);
			testNameList.add(AZIGA);
			testNameList.add(AAIGG);
			testNameList.add(AAIGA);
			testNameList.add(HMWIGG);
			testNameList.add(HMWIGA);
			testNameList.add(LMWIGG);
			testNameList.add(LMWIGA);
			testNameList.add(GIGG);
			testNameList.add(GIGA);
			testNameList.add(PRIGG);
			testNameList.add(PRIGA);
			testNameList.add(SEIGG);
			testNameList.add(SEIGA);
			testNameList.add(FIGG);
			testNameList.add(FIGA);
			testNameList.add(APIGG);
			testNameList.add(APIGA);
			testNameList.add(GLOIGG);
			testNameList.add(GLOIGA);
			testNameList.add(PUIGG);
			testNameList.add(PUIGA);
			testNameList.add(SOIGG);
			testNameList.add(SOIGA);
			testNameList.add(WGIGG);
			testNameList.add(WGIGA);
			testNameList.add(T3IGG);
			testNameList.add(T3IGA);
			testNameList.add(T6IGG);
			testNameList.add(T6IGA);	
		}
		
		
		WHEATZOOMER(String testCode, double threshold)
		{
			this.testCode = testCode;
			this.threshold = threshold;
		}
		
		/**
		 * Instance method, so it needs some constant to call it on, but it reads only the shared
		 * static map. searchByTestCode("GIGG") returns GIGG, and an unknown or null code returns
		 * null.
		 */
		public WHEATZOOMER searchByTestCode(String testCode)
		{
			return lookup.get(testCode);
		}

		/**
		 * @return the lookup
		 */
		public static HashMap<String, WHEATZOOMER> getLookup() 
		{
			// Returns the shared map itself, not a copy, so a put or remove by any caller changes
			// what every later lookup sees.
			return lookup;
		}

		/**
		 * @return the testNameList
		 */
		public static ArrayList<WHEATZOOMER> getWheatzoomerTestNameList() {
			// Same sharing as getLookup: callers receive the single static list and can change it
			// for everyone.
			return testNameList;
		}

		/**
		 * @return the testCode
		 */
		public String getTestCode() {
			return testCode;
		}

		/**
		 * @return the threshold
		 */
		public double getThreshold() {
			return threshold;
		}
	}


    /**
     * Wraps a WHEATZOOMER_POS_CTRL record together with a code-to-value map of its 38 fields,
     * keyed by the same strings as WHEATZOOMER test codes.
     */
    public enum WHEATZOOMER_POS_CTRL_HM
	{
		/**
		 * getHM is private static, and a constant argument may call it because it touches no
		 * static field of this enum. Referencing WHEATZOOMER_POS_CTRL.B0003 here forces that enum
		 * to initialise first.
		 */
		B0003(WHEATZOOMER_POS_CTRL.B0003, getHM(WHEATZOOMER_POS_CTRL.B0003));
		
		private WHEATZOOMER_POS_CTRL WPC;
		/**
		 * Built by getHM for this constant; the getter hands out the mutable map itself.
		 */
		private HashMap<String, Double> TC; //Test codes 
		/**
		 * Keyed by the control enum, not by its ID string, so a caller holding only "0B0003" must
		 * first resolve it through WHEATZOOMER_POS_CTRL.searchByTestCode.
		 */
		private static final HashMap<WHEATZOOMER_POS_CTRL, WHEATZOOMER_POS_CTRL_HM> lookup = new HashMap<WHEATZOOMER_POS_CTRL, WHEATZOOMER_POS_CTRL_HM>();
		static
		{
			for(WHEATZOOMER_POS_CTRL_HM WZ_HM : EnumSet.allOf(WHEATZOOMER_POS_CTRL_HM.class))
			{
				// Calling the getter is equivalent to using the field directly; the field at the
				// declaration above is already assigned when this block runs.
				getLookup().put(WZ_HM.getWPC(), WZ_HM);
			}
		}

		/**
		 * @return the lookup
		 */
		public static HashMap<WHEATZOOMER_POS_CTRL, WHEATZOOMER_POS_CTRL_HM> getLookup() {
			return lookup;
		}
		
		WHEATZOOMER_POS_CTRL_HM(WHEATZOOMER_POS_CTRL WPC, HashMap<String, Double> TC)
		{
			this.WPC = WPC;
			this.TC = TC;
		}
		
		/**
		 * Copies each getter into a fresh map, so every call returns a new instance. For B0003,
		 * get("AGIGG") gives 0.703704059 and get("T6IGA") gives 0.333258161. A key typed
		 * differently from the WHEATZOOMER code, or left out, makes get return null, which then
		 * fails if unboxed to double.
		 */
		private static HashMap<String, Double> getHM(WHEATZOOMER_POS_CTRL WPC)
		{
			// Keys here must stay identical to WHEATZOOMER test codes so that
			// TC.get(wz.getTestCode()) works for every entry of testNameList.
			HashMap<String, Double> TC = new HashMap<String, Double>();
			TC.put("AGIGG", WPC.getAGIGG());
			TC.put("AGIGA", WPC.getAGIGA());
			TC.put("ABGIGG", WPC.getABGIGG());
			TC.put("ABGIGA", WPC.getABGIGA());
			TC.put("GGIGG", WPC.getGGIGG());
			TC.put("GGIGA", WPC.getGGIGA());
			TC.put("OGIGG", WPC.getOGIGG());
			TC.put("OGIGA", WPC.getOGIGA());
			TC.put("AZIGG", WPC.getAZIGG());
			TC.put("AZIGA", WPC.getAZIGA());
			TC.put("AAIGG", WPC.getAAIGG());
			TC.put("AAIGA", WPC.getAAIGA());
			TC.put("HMWIGG", WPC.getHMWIGG());
			TC.put("HMWIGA", WPC.getHMWIGA());
			TC.put("LMWIGG", WPC.getLMWIGG());
			TC.put("LMWIGA", WPC.getLMWIGA());
			TC.put("GIGG", WPC.getGIGG());
			TC.put("GIGA", WPC.getGIGA());
			TC.put("PRIGG", WPC.getPRIGG());
			TC.put("PRIGA", WPC.getPRIGA());
			TC.put("SEIGG", WPC.getSEIGG());
			TC.put("SEIGA", WPC.getSEIGA());
			TC.put("FIGG", WPC.getFIGG());
			TC.put("FIGA", WPC.getFIGA());
			TC.put("APIGG", WPC.getAPIGG());
			TC.put("APIGA", WPC.getAPIGA());
			TC.put("GLOIGG", WPC.getGLOIGG());
			TC.put("GLOIGA", WPC.getGLOIGA());
			TC.put("PUIGG", WPC.getPUIGG());
			TC.put("PUIGA", WPC.getPUIGA());
			TC.put("SOIGG", WPC.getSOIGG());
			TC.put("SOIGA", WPC.getSOIGA());
			TC.put("WGIGG", WPC.getWGIGG());
			TC.put("WGIGA", WPC.getWGIGA());
			TC.put("T3IGG", WPC.getT3IGG());
			TC.put("T3IGA", WPC.getT3IGA());
			TC.put("T6IGG", WPC.getT6IGG());
			TC.put("T6IGA", WPC.getT6IGA());
			return TC;
		}

		/**
		 * @return the wPC
		 */
		public WHEATZOOMER_POS_CTRL getWPC() {
			return WPC;
		}

		/**
		 * @return the tC
		 */
		public HashMap<String, Double> getTC() {
			// Returns the map built at construction time, shared by all callers.
			return TC;
		}	
	}

    /**
     * Positive-control records holding one value per test code, found by ID string through the
     * static lookup map.
     */
    public enum WHEATZOOMER_POS_CTRL
	{
		/**
		 * Values bind to constructor parameters by position only, so the first number is AGIGG
		 * (0.703704059) and the last is T6IGA (0.333258161). Inserting or dropping one number
		 * shifts every later value onto the wrong code without any compile error, as long as the
		 * count stays 38. The ID is "0B0003", not the constant name.
		 */
		B0003("0B0003", 0.703704059, 1.078802557, 0.658270269, 0.68334076, 0.643595223, 
				0.899929165, 0.603644919, 0.760779454, 
				0.841743162, 0.866196734, 0.674625572, 0.338724419, 
				0.26106968, 0.313467237, 0.589506868, 0.846892314, 
				0.673460852, 1.155807338, 0.839768747, 0.726350821, 
				0.615887771, 0.327116941, 0.548656211, 0.342089424, 
				0.669322513, 0.363316896, 0.633260052, 0.372050788, 
				0.593589159, 0.322430165, 0.7766847, 0.351020536, 
				0.685719957, 0.334668978, 0.636193305, 0.419455297, 
				0.706549735, 0.333258161);

		/**
		 * Lookup key. Because it differs from the constant name, searchByTestCode("B0003") returns
		 * null, while searchByTestCode("0B0003") returns B0003.
		 */
		private String posCtrlID; 
		private double AGIGG;
		private double AGIGA;
		private double ABGIGG;
		private double ABGIGA;
		private double GGIGG;
		private double GGIGA;
		private double OGIGG;
		private double OGIGA;
		private double AZIGG;
		private double AZIGA;
		private double AAIGG;
		private double AAIGA;
		private double HMWIGG;
		private double HMWIGA;
		private double LMWIGG;
		private double LMWIGA;
		private double GIGG;
		private double GIGA;
		private double PRIGG;
		private double PRIGA;
		private double SEIGG;
		private double SEIGA;
		private double FIGG;
		private double FIGA;
		private double APIGG;
		private double APIGA;
		private double GLOIGG;
		private double GLOIGA;
		private double PUIGG;
		private double PUIGA;
		private double SOIGG;
		private double SOIGA;
		private double WGIGG;
		private double WGIGA;
		private double T3IGG;
		private double T3IGA;
		private double T6IGG;
		private double T6IGA;	
		
		/**
		 * Filled after the constants exist, by the static block below; it holds one entry per
		 * constant.
		 */
		private static final HashMap<String, WHEATZOOMER_POS_CTRL> lookup = new HashMap<String, WHEATZOOMER_POS_CTRL>();
		static
		{
			for(WHEATZOOMER_POS_CTRL WZ : EnumSet.allOf(WHEATZOOMER_POS_CTRL.class))
			{
				// A second constant with the same ID would replace the first, and the later one in
				// declaration order would win.
				lookup.put(WZ.getPosCtrlID(), WZ);

			}
		}
		
		/**
		 * The parameter order defines how each constant's literal list is read; any reordering
		 * here must be matched in every constant.
		 */
		WHEATZOOMER_POS_CTRL(String posCtrlID, double AGIGG, double AGIGA, double ABGIGG,
				double ABGIGA, double GGIGG, double GGIGA, double OGIGG, double OGIGA, double AZIGG,
				double AZIGA,
				double AAIGG, double AAIGA, double HMWIGG, double HMWIGA, double LMWIGG, double LMWIGA,
				double GIGG, double GIGA, double PRIGG, double PRIGA, double SEIGG,
				double SEIGA, double FIGG, double FIGA, double APIGG, double APIGA, double GLOIGG, double GLOIGA,
				double PUIGG, double PUIGA, double SOIGG, double SOIGA, double WGIGG,
				double WGIGA, double T3IGG, double T3IGA, double T6IGG, double T6IGA)
		{
			this.posCtrlID = posCtrlID;
			this.AGIGG = AGIGG;
			this.AGIGA = AGIGA;
			this.ABGIGG = ABGIGG;
			this.ABGIGA = ABGIGA;
			this.GGIGG = GGIGG;
			this.GGIGA = GGIGA;
			this.OGIGG = OGIGG;
			this.OGIGA = OGIGA;
			this.AZIGG = AZIGG;
			this.AZIGA = AZIGA;
			this.AAIGG = AAIGG;
			this.AAIGA = AAIGA;
			this.HMWIGG = HMWIGG;
			this.HMWIGA = HMWIGA;
			this.LMWIGG = LMWIGG;
			this.LMWIGA = LMWIGA;
			this.GIGG = GIGG;
			this.GIGA = GIGA;
			this.PRIGG = PRIGG;
			this.PRIGA = PRIGA;
			this.SEIGG = SEIGG;
			this.SEIGA = SEIGA;
			this.FIGG = FIGG;
			this.FIGA = FIGA;
			this.APIGG = APIGG;
			this.APIGA = APIGA;
			this.GLOIGG = GLOIGG;
			this.GLOIGA = GLOIGA;
			this.PUIGG = PUIGG;
			this.PUIGA = PUIGA;
			this.SOIGG = SOIGG;
			this.SOIGA = SOIGA;
			this.WGIGG = WGIGG;
			this.WGIGA = WGIGA;
			this.T3IGG = T3IGG;
			this.T3IGA = T3IGA;
			this.T6IGG = T6IGG;
			this.T6IGA = T6IGA;
		}
		
		/**
		 * Despite its name, this matches on the control ID; null or an unknown ID returns null.
		 */
		public static WHEATZOOMER_POS_CTRL searchByTestCode(String posCtrlID)
		{
			return lookup.get(posCtrlID);
		}

		/**
		 * @return the lookup
		 */
		public static HashMap<String, WHEATZOOMER_POS_CTRL> getLookup() {
			return lookup;
		}

		/**
		 * @return the posCtrlID
		 */
		public String getPosCtrlID() {
			return posCtrlID;
		}

		/**
		 * @return the aGIGG
		 */
		public double getAGIGG() {
			return AGIGG;
		}

		/**
		 * @return the aGIGA
		 */
		public double getAGIGA() {
			return AGIGA;
		}

		/**
		 * @return the aBGIGG
		 */
		public double getABGIGG() {
			return ABGIGG;
		}

		/**
		 * @return the aBGIGA
		 */
		public double getABGIGA() {
			return ABGIGA;
		}

		/**
		 * @return the gGIGG
		 */
		public double getGGIGG() {
			return GGIGG;
		}

		/**
		 * @return the gGIGA
		 */
		public double getGGIGA() {
			return GGIGA;
		}

		/**
		 * @return the oGIGG
		 */
		public double getOGIGG() {
			return OGIGG;
		}

		/**
		 * @return the oGIGA
		 */
		public double getOGIGA() {
			return OGIGA;
		}

		/**
		 * @return the aZIGG
		 */
		public double getAZIGG() {
			return AZIGG;
		}

		/**
		 * @return the aZIGA
		 */
		public double getAZIGA() {
			return AZIGA;
		}

		/**
		 * @return the aAIGG
		 */
		public double getAAIGG() {
			return AAIGG;
		}

		/**
		 * @return the aAIGA
		 */
		public double getAAIGA() {
			return AAIGA;
		}

		/**
		 * @return the hMWIGG
		 */
		public double getHMWIGG() {
			return HMWIGG;
		}

		/**
		 * @return the hMWIGA
		 */
		public double getHMWIGA() {
			return HMWIGA;
		}

		/**
		 * @return the lMWIGG
		 */
		public double getLMWIGG() {
			return LMWIGG;
		}

		/**
		 * @return the lMWIGA
		 */
		public double getLMWIGA() {
			return LMWIGA;
		}

		/**
		 * @return the gIGG
		 */
		public double getGIGG() {
			return GIGG;
		}

		/**
		 * @return the gIGA
		 */
		public double getGIGA() {
			return GIGA;
		}

		/**
		 * @return the pRIGG
		 */
		public double getPRIGG() {
			return PRIGG;
		}

		/**
		 * @return the pRIGA
		 */
		public double getPRIGA() {
			return PRIGA;
		}

		/**
		 * @return the sEIGG
		 */
		public double getSEIGG() {
			return SEIGG;
		}

		/**
		 * @return the sEIGA
		 */
		public double getSEIGA() {
			return SEIGA;
		}

		/**
		 * @return the fIGG
		 */
		public double getFIGG() {
			return FIGG;
		}

		/**
		 * @return the fIGA
		 */
		public double getFIGA() {
			return FIGA;
		}

		/**
		 * @return the aPIGG
		 */
		public double getAPIGG() {
			return APIGG;
		}

		/**
		 * @return the aPIGA
		 */
		public double getAPIGA() {
			return APIGA;
		}

		/**
		 * @return the gLOIGG
		 */
		public double getGLOIGG() {
			return GLOIGG;
		}

		/**
		 * @return the gLOIGA
		 */
		public double getGLOIGA() {
			return GLOIGA;
		}

		/**
		 * @return the pUIGG
		 */
		public double getPUIGG() {
			return PUIGG;
		}

		/**
		 * @return the pUIGA
		 */
		public double getPUIGA() {
			return PUIGA;
		}

		/**
		 * @return the sOIGG
		 */
		public double getSOIGG() {
			return SOIGG;
		}

		/**
		 * @return the sOIGA
		 */
		public double getSOIGA() {
			return SOIGA;
		}

		/**
		 * @return the wGIGG
		 */
		public double getWGIGG() {
			return WGIGG;
		}

		/**
		 * @return the wGIGA
		 */
		public double getWGIGA() {
			return WGIGA;
		}

		/**
		 * @return the t3IGG
		 */
		public double getT3IGG() {
			return T3IGG;
		}

		/**
		 * @return the t3IGA
		 */
		public double getT3IGA() {
			return T3IGA;
		}

		/**
		 * @return the t6IGG
		 */
		public double getT6IGG() {
			return T6IGG;
		}

		/**
		 * @return the t6IGA
		 */
		public double getT6IGA() {
			return T6IGA;
		}
	}

    /**
     * Three-way result code; lookups work by numeric ID or by exact, case-sensitive description.
     */
    public enum ANA3
	{
		/**
		 * IDs run 1 to 3, so getANA3(2) and getANA3("Positive") both return POSITIVE, while
		 * getANA3("positive") or getANA3(0) return null.
		 */
		NO_ORDER(1,"NO ORDER"), POSITIVE(2, "Positive"), NEGATIVE(3, "Negative");
		
		private final int ID;
		private final String description;
		
		/**
		 * Declared final without an initialiser, so the static block must assign both maps exactly
		 * once before any lookup method runs.
		 */
		private static final HashMap<Integer, ANA3> lookup_byID;
		private static final HashMap<String, ANA3> lookup_byDescription;
	
		static
		{
			lookup_byID = new HashMap<>();
			lookup_byDescription = new HashMap<>();
			
			// Each constant goes into both maps, so IDs and descriptions must each stay unique, or
			// a later constant silently hides an earlier one in that map.
			for(ANA3 ana3 : EnumSet.allOf(ANA3.class))
			{
				lookup_byID.put(ana3.getID(), ana3);
				lookup_byDescription.put(ana3.getDescription(), ana3);
			}
		}
		
		/**
		 * @param ID
		 * @param description
		 */
		private ANA3(int ID, String description) 
		{
			this.ID = ID;
			this.description = description;
		}

		/**
		 * @return the ID
		 */
		public int getID() 
		{
			return ID;
		}

		/**
		 * @return the description
		 */
		public String getDescription() 
		{
			return description;
		}
		
		public static ANA3 getANA3(String description)
		{
			return lookup_byDescription.get(description);
		}
		
		/**
		 * The int is autoboxed to Integer to match the map key type.
		 */
		public static ANA3 getANA3(int ID)
		{
			return lookup_byID.get(ID);
		}
	}

    /**
     * Dilution codes with the same two-way lookup pattern as ANA3.
     */
    public enum ANA2
	{
		/**
		 * NO_ORDER uses -100 rather than the next positive number, keeping it apart from the 1 to
		 * 9 range used by the real dilutions.
		 */
		NO_ORDER(-100,"NO ORDER"), 
		TO40(1, "1:40"), TO80(2, "1:80"), TO160(3, "1:160"), TO320(4, "1:320"), 
		TO640(5, "1:640"), TO1280(6, "1:1280"), TO2560(7, "1:2560"), GREATER2560(8, ">1:2560"),
		/**
		 * IDs follow declaration order, not dilution size. "<1:40" gets 9, after ">1:2560" at 8,
		 * so comparing IDs does not rank dilutions. For example getANA2(9) returns LESS40 and
		 * getANA2("1:640") returns TO640.
		 */
		LESS40(9, "<1:40");
		
		private final int ID;
		private final String description;
		
		private static final HashMap<Integer, ANA2> lookup_byID;
		private static final HashMap<String, ANA2> lookup_byDescription;
	
		static
		{
			lookup_byID = new HashMap<>();
			lookup_byDescription = new HashMap<>();
			
			// Description keys include the literal "1:" and angle brackets, so a caller must pass
			// for example "1:80", not "80".
			for(ANA2 ana2 : EnumSet.allOf(ANA2.class))
			{
				lookup_byID.put(ana2.getID(), ana2);
				lookup_byDescription.put(ana2.getDescription(), ana2);
			}
		}
		
		/**
		 * @param ID
		 * @param description
		 */
		private ANA2(int ID, String description) 
		{
			this.ID = ID;
			this.description = description;
		}

		/**
		 * @return the ID
		 */
		public int getID() 
		{
			return ID;
		}

		/**
		 * @return the description
		 */
		public String getDescription() 
		{
			return description;
		}
		
		/**
		 * Exact string match; surrounding spaces or other formatting produce null.
		 */
		public static ANA2 getANA2(String description)
		{
			return lookup_byDescription.get(description);
		}
		
		public static ANA2 getANA2(int ID)
		{
			return lookup_byID.get(ID);
		}
	}

	
    /**
     * Pattern codes with the same ID and description maps as ANA2 and ANA3.
     */
    public enum ANA1 
	{
		/**
		 * NO_ORDER again uses -100, and the others use 1 to 10. Combined patterns have their own
		 * IDs and descriptions joined by "&" with no spaces, so getANA1("Speckled&Nucleolar")
		 * returns SPECKLED_AND_NUCLEOLAR, while "Speckled & Nucleolar" returns null.
		 */
		NO_ORDER(-100,"NO ORDER"), 
		CENTROMERE(1, "Centromere"), HOMOGENEOUS(2, "Homogeneous"), NUCLEOLAR(3, "Nucleolar"), PERIPHERAL(4, "Peripheral"), 
		SPECKLED(5, "Speckled"), PERIPERAL_AND_CENTROMERE(6, "Peripheral&Centromere"), SPECKLED_AND_NUCLEOLAR(7, "Speckled&Nucleolar"), 
		NA(8, "NA"), HOMOGENEOUS_AND_SPECKLED(9, "Homogeneous&Speckled"), HOMOGENEOUS_AND_NUCLEOLAR(10, "Homogeneous&Nucleolar");
		
		private final int ID;
		private final String description;
		
		private static final HashMap<Integer, ANA1> lookup_byID;
		private static final HashMap<String, ANA1> lookup_byDescription;
	
		static
		{
			lookup_byID = new HashMap<>();
			lookup_byDescription = new HashMap<>();
			
			// Both maps are built in one pass in declaration order, so for any duplicate key the
			// last declared constant is kept.
			for(ANA1 ana1 : EnumSet.allOf(ANA1.class))
			{
				lookup_byID.put(ana1.getID(), ana1);
				lookup_byDescription.put(ana1.getDescription(), ana1);
			}
		}
		
		/**
		 * @param ID
		 * @param description
		 */
		private ANA1(int ID, String description) 
		{
			this.ID = ID;
			this.description = description;
		}

		/**
		 * @return the ID
		 */
		public int getID() 
		{
			return ID;
		}

		/**
		 * @return the description
		 */
		public String getDescription() 
		{
			return description;
		}
		
		/**
		 * Case-sensitive: "NA" matches NA, but "na" or an empty string returns null.
		 */
		public static ANA1 getANA1(String description)
		{
			return lookup_byDescription.get(description);
		}
		
		public static ANA1 getANA1(int ID)
		{
			return lookup_byID.get(ID);
		}
	}
}
