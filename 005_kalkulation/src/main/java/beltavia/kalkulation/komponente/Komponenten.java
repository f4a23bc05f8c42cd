package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractKomponenteGenerated;
import beltavia.kalkulation.komponente.generated.KomponentenGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Defines a set of Komponentens.
 *
 */
public class Komponenten
  extends KomponentenGenerated {

    /**
     * Class dummy constructor (which may be usefull for test).
     */
    public Komponenten() {
        super();
    }

    /**
     * Constructor for Komponenten with id.
     */
    public Komponenten(Integer theId) {
        super(theId);
    }

    /**
     * Constructor for Komponenten with parent.
     */
    public Komponenten(MsObject theParent) {
        super(theParent);
    }

    public void appendProduktbeschreibungEingangsproduktTo(XmlElement parent) {
        XmlElement nodeEingangsprodukte = new XmlElement("eingangsprodukte");
        parent.addXmlElement(nodeEingangsprodukte);

        // Each component adds its input products to the shared node; the node is appended even if
        // the list is empty.
        for (int i = 0; i < size(); i++) {
            ((AbstractKomponenteGenerated) get(i)).getProduktEingaben()
                .appendProduktbeschreibungEingangsproduktTo(
                nodeEingangsprodukte);
        }
    }

    public void appendProduktbeschreibungFarbenTo(XmlElement parent) {
        XmlElement nodeFarben = new XmlElement("farben");
        parent.addXmlElement(nodeFarben);

        // Unlike the other append methods, this one calls get(i) without a cast.
        for (int i = 0; i < size(); i++) {
            get(i).getFarbEingaben().appendProduktbeschreibungFarbenTo(nodeFarben);
        }
    }

    public void appendProduktbeschreibungFormateTo(XmlElement parent) {
        XmlElement nodeFormate = new XmlElement("formate");
        parent.addXmlElement(nodeFormate);

        for (int i = 0; i < size(); i++) {
            ((AbstractKomponenteGenerated) get(i)).getProduktEingaben()
                .appendProduktbeschreibungFormateTo(nodeFormate);
        }
    }

    public void appendProduktbeschreibungPapierTo(XmlElement parent) {
        XmlElement nodePapiere = new XmlElement("papiere");
        parent.addXmlElement(nodePapiere);

        for (int i = 0; i < size(); i++) {
            ((AbstractKomponenteGenerated) get(i)).getProduktEingaben()
                .appendProduktbeschreibungPapierTo(nodePapiere);
        }
    }

    /**
     * Returns an infostring (this is just in order to test instantiation).
     */
    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] args) {
        MsObject testData = new Komponenten();
        System.out.println("Dummy: " + testData.toString());
    }

    /**
     * Liefere den Index innerhalb der gleichen Komponentenart (also
     * Komponente 1 von 2 mit der Art Broschur).
     *
     * @return Komponentenindex innerhalb der gleichen Komponentenart.
     * Ist die Komponente nicht enthalten, die Anzahl der Komponenten gleicher Art.
     */
    public int indexOfKomponente(AbstractKomponente aKomponente) {
        // arrayIdx walks the list, while keyIdx counts only components with the same type name.
        int arrayIdx = 0;
        int keyIdx = 0;

        while (arrayIdx < size()) {
            // The counter is increased before the equality check, so the result starts at 1.
            // Example: list [Broschur, Heft, Broschur]; for the second Broschur it returns 2.
            if (get(arrayIdx).getTypName().equals(aKomponente.getTypName())) {
                keyIdx++;
            }

            if (get(arrayIdx).equals(aKomponente)) {
                return keyIdx;
            }

            arrayIdx++;
        }

        // Reached only when the component is absent; returns the count of components of that type,
        // so an absent component cannot be told apart from the last one of its type.
        return keyIdx;
    }
}
