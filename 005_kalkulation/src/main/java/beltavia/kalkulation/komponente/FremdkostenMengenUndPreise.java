/*
 * Turns the first three entries of the inherited list into display strings: a quantity and a price
 * for positions 0 to 2, plus the quantity unit and currency from position 0. Each getter checks
 * size() before calling get, so a missing position gives an empty string instead of an index
 * failure.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenMengenUndPreiseGenerated;
import beltavia.system.MsObject;

public class FremdkostenMengenUndPreise
	extends	FremdkostenMengenUndPreiseGenerated
{

public FremdkostenMengenUndPreise() { super(); }

public FremdkostenMengenUndPreise(Integer theId) { super(theId); }

public FremdkostenMengenUndPreise(MsObject parent) { super(parent); }

/** just a dummy for test */

public static void main(String[] args){
	MsObject obj = new FremdkostenMengenUndPreise();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

public String infoString(){
	return super.infoString();
}//-- end of infoString --------------------------------------------------------


//----------------------------------------------------


public String getMenge1() {
	if (size() > 0) {
		return get(0).getMenge().getAnzahl().toString();
	} else {
		return "";
	}
}

public String getMenge2() {
	// The index and the size bound always differ by one. With two entries, getMenge2 returns the
	// count of entry 1 while getMenge3 returns "".
	if (size() > 1) {
		return get(1).getMenge().getAnzahl().toString();
	} else {
		return "";
	}
}

public String getMenge3() {
	if (size() > 2) {
		return get(2).getMenge().getAnzahl().toString();
	} else {
		return "";
	}
}

public String getMengeneinheit() {
	// The unit comes only from entry 0; the units of entries 1 and 2 are never read.
	if (size() > 0) {
		return get(0).getMenge().getEinheit().toString();
	} else {
		return "";
	}
}

public String getPreis1() {
	if (size() > 0) {
		return get(0).getPreis().getBetrag().toString();
	} else {
		return "";
	}
}

public String getPreis2() {
	if (size() > 1) {
		return get(1).getPreis().getBetrag().toString();
	} else {
		return "";
	}
}

public String getPreis3() {
	if (size() > 2) {
		return get(2).getPreis().getBetrag().toString();
	} else {
		return "";
	}
}

public String getPreiseinheit() {
	// The returned text is a fixed literal, not read from any entry; the entries only decide
	// between it and "".
	if (this.size() > 0) {
		return "/00";
	} else {
		return "";
	}
}

public String getWährung() {
	if (size() > 0) {
		return get(0).getPreis().getWährung().toString();
	} else {
		return "";
	}
}

}
