/*
 * Page-exposure component with three resolution types, ids 56 to 58, offered as raw ids and as
 * named choices. It finds matching APLs among the digital prepress APLs by avg, format and
 * external-work flag, and it takes the output targets from the global Kalkulation instance. It
 * adds an Entwicklung APL during initialization. Requests from the conventional prepress APL
 * dialog are answered from the machine category for that Entwicklung.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SeitenBelichtenGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class SeitenBelichten extends SeitenBelichtenGenerated {

	public SeitenBelichten() {
		setAvgOfTyp(0);
	}
	/**
	 * Skips the no-argument constructor, so the avg-of-typ default of 0 is not applied.
	 */
	public SeitenBelichten(Integer a_id) {
			super(a_id);
		}

	public SeitenBelichten(MsObject a_parent) {
		this();
		setParent(a_parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy = new SeitenBelichten();
		System.out.println("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
      return parent();
    }

	public String infoString() {
		return super.infoString();
	}

	public NamedObjectIds getAlleTypenAsNamedObjectIds() {
		NamedObjectIds pigmenttypen = new NamedObjectIds();
		pigmenttypen.add(new NamedObjectId("geringe Auflösung", 56, "Typ"));
		pigmenttypen.add(new NamedObjectId("normale Auflösung", 57, "Typ"));
		pigmenttypen.add(new NamedObjectId("hohe Auflösung", 58, "Typ"));
		return pigmenttypen;
	}
	public int[] getAvgIds() {
		return new int[]{56, 57, 58};
	}
	
	public String getBezugsgroesseAnzahlTeile() {
		return "";
	}
	
	public NamedObjectIds getAlleAusgabeAufTypenAsNamedObjectIds() {
		return Kalkulation.getInstance().getAlleAusgabeAufTypen().asNamedObjectIds();
	}

	public AbstractApls getAplsForAvg() {
		return Kalkulation.getInstance().getAlleApls().getDigitaleVorstufeApls().getAplsFor(getAvg(), getFormat(), queryFremdarbeiten());
	}

	public String getMaterialDialog() {
		return "SpezifikationFilme";
	}

	public void initialize() {
		// The inherited initialization runs first, then the Entwicklung APL is set up.
		super.initialize();
		initEntwicklungsApl();
		
	}
	
	public void importTyp(String a_typName) {
		setAvg(0);
	}
	
	public ParameterHashtable getTheDataFor(String aDialogName) {
		// The name comparison ignores case; every other dialog name falls back to the superclass.
		if ( aDialogName.equalsIgnoreCase("KonventionelleVorstufeAplsFrame")) {
			return getMaschinenKategorie().getTheDataForMaschinenstamm(getEntwicklung());
		}
		return super.getTheDataFor(aDialogName);
	}

}
