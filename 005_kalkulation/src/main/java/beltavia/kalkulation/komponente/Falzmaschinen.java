/*
 * Collection of Falzmaschine objects whose constructors only pass through to the generated base.
 * It appends its category's Leistungen to an XML element and names its dialog Falzmaschinen.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzmaschinenGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Falzmaschinen
extends
	FalzmaschinenGenerated {

    /**
     * Constructor
     */
    public Falzmaschinen() {
        super();
    }

    /**
     * Constructor
     *
     * @param id Integer
     */
    public Falzmaschinen(Integer id) {
        super(id);
    }

    /**
     * Constructor
     *
     * @param parent MsObject
     */
    public Falzmaschinen(MsObject parent) {
        super(parent);
    }

    /**
     *
     * @param e XmlElement
     */
    public void appendLeistungenAsXmlTo(XmlElement e) {
    	// Delegates to the category, always passing false as the second argument.
    	getKategorie().appendLeistungenAsXmlTo(e, false);
    }

    @Override
	public String infoString()
    {
    	return super.infoString();
    }

    /**
     * main (start routine)
     *
     * @param args String[]
     */
    public static void main(String[] args) {
        MsObject obj = new Falzmaschinen();
        System.out.println("Dummy: " + obj.toString());
    }

	@Override
	public String getAplDialog() {
		return "Falzmaschinen";
	}

}
