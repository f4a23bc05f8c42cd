/*
 * Ordered list of inks whose entry at index 0 is the default "undetermined" ink; getDruckStoff
 * reloads each element from the Kalkulation database on access, and the other methods read
 * elements only through it.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractDruckStoffeGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Elternklasse für Liste von abstrakten Farben. 
 */
public abstract class AbstractDruckStoffe
	extends AbstractDruckStoffeGenerated {

	public AbstractDruckStoffe() {
		super();
	}

	public AbstractDruckStoffe(Integer id) {
		super(id);
	}

	public AbstractDruckStoffe(MsObject parent) {
		super(parent);
	}

	public void appendAsXmlForEinkaufTo(XmlElement container) {
		// Sorts before writing and starts at getBeginPosition, so the default ink at index 0 is
		// never sent to purchasing.
		this.bubbleSort();
		for (int i = this.getBeginPosition(); i < this.size(); i++) {
			this.getDruckStoff(i).appendAsXmlForEinkaufTo(container);
		}
	}

	/**
	 * Lädt das Objekt an der i-ten Stelle in der Array-Liste neu.
	 */
	public AbstractDruckStoff getDruckStoff(int i) {
		AbstractDruckStoff props =
			(AbstractDruckStoff) this.elements.get(i);
		((MsKomponentenObject) Kalkulation.getKalkulation())
			.getDatabase()
			.queryLoadObject(props);
		return props;
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Die erste Farbe ist die Default Farbe.
	 * "unbestimmte Farbe"
	 */
	@Override
  public int getBeginPosition() {
		return 1;
	}
	
	public AbstractDruckStoffe getLacke() {
		DruckStoffe lacke =	new DruckStoffe();
		// Starts at 0, so the default entry is included if it is a varnish; each match is loaded
		// from the database twice.
		for (int i = 0; i < this.size(); i++) {
			if (this.getDruckStoff(i).isLack()) {
				lacke.add(this.getDruckStoff(i));
			}
		}
		return lacke;
	}

}
