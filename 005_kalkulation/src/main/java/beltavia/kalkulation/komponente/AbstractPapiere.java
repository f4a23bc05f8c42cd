/*
 * Collection of papers that forwards usage-status changes and usage queries to each element in
 * index order. Every element is read through getPapier, which has the Kalkulation's database load
 * the paper before returning it, so each loop triggers one load per paper.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractPapiereGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class AbstractPapiere extends AbstractPapiereGenerated {

public AbstractPapiere() {
	super();
}


public AbstractPapiere(Integer myDUID) {
	super(myDUID);
}


public AbstractPapiere(MsObject myParent) {
	super(myParent);
}


public String infoString() {
    return super.infoString();
}


/**
 * Papers start counting at position 0.
 */
public int getBeginPosition() {
	return 0;
}


/**
 * Builds one input entry per paper, in index order; an empty collection yields an empty result.
 */
public MaterialMasseneingaben getMaterialMasseneingaben() {
	MaterialMasseneingaben result = new MaterialMasseneingaben();
	for (int i=0;i<size();i++) {
		result.add(getPapier(i).getEingabe());
	}
	return result;
}


/**
 * Casts to AbstractPapier, so a non-paper element throws ClassCastException.
 */
public AbstractPapier getPapier(int aIndex) {
	AbstractPapier result = (AbstractPapier)elements.get(aIndex);
	((MsKomponentenObject)(Kalkulation.getKalkulation())).getDatabase().queryLoadObject(result);
	return result;
}


public void setBenutzt() {
	for (int i=0;i<size();i++) {
		getPapier(i).setBenutzt();
	}
}


public void setNichtMehrBenutzt() {
	for (int i=0;i<size();i++) {
		getPapier(i).setNichtMehrBenutzt();
	}
}


/**
 * Stops at the first paper whose status is used; an empty collection returns false.
 */
public boolean queryOneChildUsed() {
	for (int i=0;i<size();i++) {
		if (getPapier(i).getStatus().isBenutzt())
			return true;
	}
	return false;
}


}
