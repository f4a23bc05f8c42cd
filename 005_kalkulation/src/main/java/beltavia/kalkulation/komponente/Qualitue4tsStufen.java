/*
 * List of quality levels read by position: index 0 einfach, 1 normal, 2 hoch, 3 sehr hoch.
 * searchForImport maps import text onto these four getters. The getters need at least four entries
 * stored in that order.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Qualitue4tsStufenGenerated;
import beltavia.system.MsObject;

public class Qualitue4tsStufen extends Qualitue4tsStufenGenerated
    
    {
  protected int EINFACH;
  protected int NORMAL;
  protected int HOCH;
  protected int SEHRHOCH;


public Qualitue4tsStufen() {
	super();
	}

public Qualitue4tsStufen(Integer id) {
	super(id);
	}

public Qualitue4tsStufen(MsObject parent) {
	super(parent);
	}

/**
 * Position, not id, picks the level, so a list held in a different order returns the wrong level.
 */
public Qualitue4tsStufe getEinfach() {
	return get(0);
	}

public Qualitue4tsStufe getHoch() {
	return get(2);
	}

public Qualitue4tsStufe getNormal() {
	return get(1);
	}


public Qualitue4tsStufe getSehrHoch() {
	return get(3);
	}


public String infoString() {
	return super.infoString();
	}

public static void main(String[] args) {
	System.out.println("Dummy: " + new Qualitue4tsStufen().toString());
	}	

	/** Sucht die Stufe zum Importtext; unbekannte Texte ergeben Normal. */
public Qualitue4tsStufe searchForImport(String sstufe) {
	// "gering" is accepted as a second spelling of einfach.
	if (sstufe.equalsIgnoreCase("gering")) return getEinfach();
	if (sstufe.equalsIgnoreCase("einfach")) return getEinfach();
	else
	if (sstufe.equalsIgnoreCase("normal")) return getNormal();
	else
	if (sstufe.equalsIgnoreCase("hoch")) return getHoch();
	else
	if (sstufe.equalsIgnoreCase("sehr hoch")) return getSehrHoch();
	else return getNormal();
	}

	} /// end class
