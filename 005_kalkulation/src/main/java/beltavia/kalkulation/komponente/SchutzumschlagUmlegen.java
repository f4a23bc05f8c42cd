/*
 * Component for putting on the dust jacket that reports the fixed AVG index through _avgIndex. Its
 * parent constructors register the object with the Kalkulation database, and the variant taking a
 * product part also links that part.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SchutzumschlagUmlegenGenerated;
import beltavia.system.MsObject;

public class SchutzumschlagUmlegen extends SchutzumschlagUmlegenGenerated {
    protected final static int AVG = 146;
	public SchutzumschlagUmlegen() {
	}
	/**
	 * Builds a default object and then sets the id, instead of passing the id to the superclass.
	 */
	public SchutzumschlagUmlegen(Integer a_id) {
			this();
			setId(a_id);
		}

	public SchutzumschlagUmlegen(MsObject a_parent) {
		this();
		setParent(a_parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public SchutzumschlagUmlegen(MsObject a_parent, AbstractProduktteil aProduktteile) {
		this(a_parent);
    	setProduktteileOderAggregat(aProduktteile);
    }

	public int _avgIndex() {
		return AVG;
	}
	public static void main(String[] args) {
		MsObject dummy = new SchutzumschlagUmlegen();
		System.out.println("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
      return parent();
    }

	public String infoString() {
		return super.infoString();
	}

}
