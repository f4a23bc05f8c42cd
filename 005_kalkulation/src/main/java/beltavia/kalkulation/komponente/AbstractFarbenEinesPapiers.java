/*
 * An abstract collection of the colours of one paper. Subclasses supply paper lists, paper types
 * and the XML for purchasing. Elements are read through getPapierFarbe, which hands each one to
 * the database's queryLoadObject before returning it. So setBenutzt and queryOneChildUsed both run
 * that load for every element they visit.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractFarbenEinesPapiersGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractFarbenEinesPapiers extends AbstractFarbenEinesPapiersGenerated {

	// - constructors ------------------------------------------------------------

	public AbstractFarbenEinesPapiers() {
		super();
	}

	/**
	 * Create AbstractFarbenEinesPapiers by identifier
	 *
	 * @param identifier   identifies widget to load
	 */
	public AbstractFarbenEinesPapiers(Integer identifier) {
		super(identifier);
	}

	/**
	 * Create AbstractFarbenEinesPapiers with parent
	 *
	 * @param parent       parent of the new widget
	 */
	public AbstractFarbenEinesPapiers(MsObject parent) {
		super(parent);
	}

	public abstract void addAllePapiere(MsAbstractCollection result);
	public abstract void addAllePapierTypen(MsAbstractCollection result);
	public abstract void appendAsXmlForEinkaufTo(XmlElement xmlMessage);

	public String infoString() {
		return super.infoString();
	}

	// - default implementation ---------------------------------------------------

	public AbstractPapierFarbe getPapierFarbe(int index) {
		// Any element that is not an AbstractPapierFarbe makes this cast throw a
		// ClassCastException.
		AbstractPapierFarbe result = (AbstractPapierFarbe) elements.get(index);       // XX type cast
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(result);
		return result;
	}

	public int getBeginPosition() {
		return 0;
	}

	/**
	 * Marks every colour in index order; an empty collection changes nothing.
	 */
	public void setBenutzt(){
		for (int i=0;i<size();i++) {
			getPapierFarbe(i).setBenutzt();
		}
	}

	/**
	 * Stops at the first colour that reports a used child; an empty collection gives false.
	 */
	public boolean queryOneChildUsed(){
		for (int i=0;i<size();i++) {
			if (getPapierFarbe(i).queryOneChildUsed()){
				return true;
			}
		}
		return false;
	}
}
