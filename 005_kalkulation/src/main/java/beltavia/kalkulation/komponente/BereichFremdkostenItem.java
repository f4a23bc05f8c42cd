/*
 * External-cost item whose surcharge is the area rate from the global calculation parameters.
 * updateMenge stores the quantity that getKostenVarOhne later reads, so it must run first.
 * Variable costs are taken either from a directly entered external cost for that quantity or from
 * the cost table entry matching it, and the surcharge is then applied.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public class BereichFremdkostenItem extends AvgFremdkostenItem {

public BereichFremdkostenItem() {
	super();
}
public BereichFremdkostenItem(int id) {
	super(id);
}
public BereichFremdkostenItem(Integer id) {
	super(id);
}
public BereichFremdkostenItem(MsObject obj) {
	super(obj);
}
public BereichFremdkostenItem(MsObject parent, FremdkostenItem kostenItems) {
	super(parent,kostenItems);
}
public BereichFremdkostenItem(boolean x) {
    super(x);
}
public AvgKostenItem calcAlleKosten(KostenParameter theParameter) {
	return new AvgKostenItem(parent(),this,theParameter);
}
public MsFixedDecimal getAufschlag() {
	 return Kalkulation.getInstance().getParameter().getFremdkostenAufschläge().getAufschlagBereich();
}

/**
 * parent must be an AvgItem or the cast throws.
 */
public AvgItem getAvgItem() {
   return (AvgItem)parent();
}

public String getBereichAsString() {
  return getFremdKostenItem().getBereichAsString();
}

public void updateMenge(int menge) {
   this.menge=menge;
   super.updateMenge(menge);
}
/**
 * Always a new empty amount; only the variable cost without it is computed.
 */
public MsAmount getKostenVarMit() {
    return new MsAmount();
}

public MsAmount getKostenVarOhne() {
    if (fremdKostenItem.queryDirektEingabe()) {
        return calcAufschlag(fremdKostenItem.calcFremdkostenVar(menge));
    } else {
        return calcAufschlag(kostenItems.getItemFor(new MsMenge(menge)).getVar());
    }
}
}
