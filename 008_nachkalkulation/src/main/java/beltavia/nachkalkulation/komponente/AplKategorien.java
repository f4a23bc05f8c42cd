/*
 * Collection of workplace categories addressed by fixed positions. Each getter returns the entry
 * at its index constant, so the collection must hold the categories in that order. searchForImport
 * maps import names, ignoring case, onto these getters.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AplKategorienGenerated;
import beltavia.system.MsObject;

public class AplKategorien extends AplKategorienGenerated
{
	/**
	 * Indexes are zero-based, one below the ids that AplKategorie's constants use for the same
	 * kinds.
	 */
	protected static final int BOGEN_MASCHINEN = 0;
	protected static final int ENDLOS_MASCHINEN = 1;
	protected static final int FALZ_MASCHINEN = 2;
	protected static final int SCHNEIDE_MASCHINEN = 3;
	protected static final int KONV_VORSTUFE_APL = 4;
	protected static final int DIGITALE_VORSTUFE_APL = 5;
	protected static final int MONTAGE_APL = 6;
	protected static final int WV_APL = 7;
	protected static final int BUBI_APL = 8;
	protected static final int VERSAND_APL = 9;

public AplKategorien()
	{
		super();
	}


public AplKategorien(Integer anInteger) {
	super(anInteger);
} 

public AplKategorien(MsObject parent)
	{
		super(parent);
	}

public AplKategorie getBogenmaschinen()
	{
		// Index 0 is also the fallback of searchForImport.
		return get(BOGEN_MASCHINEN);
	}

public AplKategorie getBuBiApls()
{
	return get(BUBI_APL);
}

public AplKategorie getDigitaleVorstufeApls()
{
	return get(DIGITALE_VORSTUFE_APL);
}

public AplKategorie getEndlosmaschinen()
	{
		return get(ENDLOS_MASCHINEN);
	}

public AplKategorie getFalzmaschinen()
	{
		return get(FALZ_MASCHINEN);
	}

public AplKategorie getKonventionelleVorstufeApls()
	{
		return get(KONV_VORSTUFE_APL);
	}

public AplKategorie getMontageApls()
	{
		return get(MONTAGE_APL);
	}

public AplKategorie getSchneidemaschinen()
	{
		return get(SCHNEIDE_MASCHINEN);
	}
public AplKategorie getVersandApls()
{
	return get(VERSAND_APL);
}

public AplKategorie getWvApls()
	{
		return get(WV_APL);
	}


public String infoString()
	{
		return super.infoString();
	}

public static void main(String[] args)
	{
		MsObject dummy = new AplKategorien();
		System.out.println(new StringBuffer("Dummy: ").append(dummy.toString()).toString());
	}


	// Unbekannte Namen liefern die Kategorie der Bogenmaschinen
public AplKategorie searchForImport(String name)
	{
		// Case is ignored, so "SATZMASCHINE" returns the digital prepress entry at index 5 and
		// "Repromaschine" returns the conventional one at index 4.
		if (name.equalsIgnoreCase("Bogenmaschine"))
			return this.getBogenmaschinen();
		else if (name.equalsIgnoreCase("Endlosmaschine"))
			return this.getEndlosmaschinen();
		else if (name.equalsIgnoreCase("Falzmaschine"))
			return this.getFalzmaschinen();
		else if (name.equalsIgnoreCase("Schneidemaschine"))
			return this.getSchneidemaschinen();
		else if (name.equalsIgnoreCase("Satzmaschine"))
			return this.getDigitaleVorstufeApls();
		else if (name.equalsIgnoreCase("Repromaschine"))
			return this.getKonventionelleVorstufeApls();
		else if (name.equalsIgnoreCase("MontageApl"))
			return this.getMontageApls();
		else if (name.equalsIgnoreCase("WeiterverarbeitungApl"))
			return this.getWvApls();
		else if (name.equalsIgnoreCase("BuBiApl"))
			return this.getBuBiApls();
		else if (name.equalsIgnoreCase("VersandApl"))
			return this.getVersandApls();
		else
			return this.get(BOGEN_MASCHINEN);
	}

}
