/*
 * Keeps the print-process types as one list read by fixed position, and builds smaller lists of
 * them that fit a given press and sheet layout. Each named getter reads one entry through get()
 * with one of the index constants. The getVerfahren methods always add plain SW, add the turning
 * variants only when the layout counts on an axis are even, and add the _P variants only for a
 * perfector press. searchForImport maps import names to an entry and falls back to SW.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckverfahrenTypenGenerated;
import beltavia.system.MsAnordnung;
import beltavia.system.MsObject;

public class DruckverfahrenTypen extends DruckverfahrenTypenGenerated {
	
	/**
	 * Indices into this list, passed to get(); the entries must sit at exactly these positions or
	 * every getter returns the wrong type.
	 */
	protected static final int SW = 0;
	protected static final int UMSL = 1;
	protected static final int UMST = 2;
	protected static final int SW_P = 3;
	protected static final int UMST_P = 4;
	protected static final int SW_DUPLEX = 5;
	protected static final int UMSL_DUPLEX = 6;
	protected static final int UMST_DUPLEX = 7;

public DruckverfahrenTypen() {
	super();
}

public DruckverfahrenTypen(Integer id) {
	super(id);
}

public DruckverfahrenTypen(MsObject aParent) {
	super(aParent);
}

/**
 * Only isSw() is tested, so every type that is not SW maps to UMST_P.
 */
public DruckverfahrenTyp getPerfectorTyp(final DruckverfahrenTyp typ){	
	if(typ.isSw()){
		return getSW_P();
	}else{
		return getUMST_P();
	}
};

public DruckverfahrenTyp getSW() {
	return get(SW);	
}

public DruckverfahrenTyp getSW_Duplex() {
	return get(SW_DUPLEX);	
}

public DruckverfahrenTyp getSW_P() {
	return get(SW_P);	
}
public DruckverfahrenTyp getUMSL() {
	return get(UMSL);	
}

public DruckverfahrenTyp getUMSL_Duplex() {
	return get(UMSL_DUPLEX);	
}

public DruckverfahrenTyp getUMST() {
	return get(UMST);	
}

public DruckverfahrenTyp getUMST_Duplex() {
	return get(UMST_DUPLEX);	
}

public DruckverfahrenTyp getUMST_P() {
	return get(UMST_P);	
}

/**
 * Example with perfector true and a 2 x 3 layout: SW, then UMSL (2 is even), no UMST (3 is odd),
 * then SW_P, and no UMST_P; the result holds three entries.
 */
public DruckverfahrenTypen getVerfahren(final boolean perfector, final MsAnordnung anordnung) {
	DruckverfahrenTypen result = new DruckverfahrenTypen();
	result.add(getSW());
	// The modulo test accepts 0, so a layout count of 0 also counts as even.
	if (anordnung.getX().get() % 2 == 0) {
		result.add(getUMSL());
	}
	if (anordnung.getY().get() % 2 == 0) {
		result.add(getUMST());
	}
	if (perfector) {
		result.add(getSW_P());
	}
	// UMST_P needs both the even Y count that allows UMST and a perfector.
	if ((anordnung.getY().get() % 2 == 0) && perfector) {
		result.add(getUMST_P());
	}
	return result;
}

/**
 * Works like the two-argument version, but with duplex each base type is directly followed by its
 * _Duplex entry. Example with perfector false, duplex true and a 2 x 2 layout: SW, SW_Duplex,
 * UMSL, UMSL_Duplex, UMST, UMST_Duplex.
 */
public DruckverfahrenTypen getVerfahren(final boolean perfector,final boolean duplex, final MsAnordnung anordnung) {
	DruckverfahrenTypen result = new DruckverfahrenTypen();
	result.add(getSW());
	if (duplex) {
		result.add(getSW_Duplex());
	}	
	if (anordnung.getX().get() % 2 == 0) {
		result.add(getUMSL());
		if (duplex) {
			result.add(getUMSL_Duplex());
		}		
	}
	if (anordnung.getY().get() % 2 == 0) {
		result.add(getUMST());
		if (duplex) {
			result.add(getUMST_Duplex());
		}		
	}
	if (perfector) {
		result.add(getSW_P());
	}
	if ((anordnung.getY().get() % 2 == 0) && perfector) {
		result.add(getUMST_P());
	}
	return result;
}

public String infoString() {
	return super.infoString();
}

public static void main(String[] args){
	MsObject dummy = new DruckverfahrenTypen();
	System.out.println("Dummy: " + dummy.toString());
}

/**
 * Matches the name case-insensitively against five fixed spellings.
 */
public DruckverfahrenTyp searchForImport(String sSuchname) {
	
	if (sSuchname.equalsIgnoreCase("S/W")) {
		return getSW();
	}
	
	if (sSuchname.equalsIgnoreCase("UMSL")) {
		return getUMSL();
	}
	
	if (sSuchname.equalsIgnoreCase("UMST")) {
		return getUMST();
	}

	if (sSuchname.equalsIgnoreCase("S/W__P")) {
		return getSW_P();
	}

	if (sSuchname.equalsIgnoreCase("UMST_P")) {
		return getUMST_P();
	}

	// An unknown name is not rejected; it falls back to SW.
	return getSW();
	
}

}
