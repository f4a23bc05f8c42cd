/*
 * Builds an XML text for a Netzplan from a list of graphic elements of the system-level
 * NpGraphElement type. createGraphNetzplan first adds one default element for each entry that the
 * Netzplan reports from getAlleNodes. It then wraps the text of every element in the list in a
 * fixed items/item/graphic-elements frame. The Netzplan and the list are both created on first
 * access, so the no-argument constructor works without a call to setNetzplan.
 */
package beltavia.produktion.xmlgrafix;

import java.util.Vector;

import beltavia.produktion.komponente.Netzplan;

public class GraphNetzplan {

    private Vector _npGraphElemente; // Vector mit NpGraphElement
    private Netzplan _netzplan;


    public GraphNetzplan() {
    }

    public GraphNetzplan(Netzplan np) {
        this();
        setNetzplan(np);
    }

    public void addElement(beltavia.system.xmlgrafix.NpGraphElement npGraphElement) {
        getNpGraphElemente().add(npGraphElement);

    }

    /**
     * Every call appends another set of placeholder elements, so calling it twice doubles the
     * list. Returns the XML text built around the elements.
     */
    public String createGraphNetzplan() {

        // The number of elements added follows getAlleNodes().size(); if no Netzplan was set,
        // getNetzplan supplies a new one here.
        for (int i = 0; i < getNetzplan().getAlleNodes().size(); i++) {
            addElement(new beltavia.system.xmlgrafix.NpGraphElement());
        }

        StringBuffer sbNpGraphElement = new StringBuffer();
        sbNpGraphElement.append("<items> <name> Netzplan </name> <image-size> <width>400</width> <height>300</height> </image-size>");
        sbNpGraphElement.append("<item> <name> Netzplan nodes analyse </name> <graphic-elements>");

        for (int i = 0; i < getNpGraphElemente().size(); i++) {
            beltavia.system.xmlgrafix.NpGraphElement npGraphElement =
                    (beltavia.system.xmlgrafix.NpGraphElement) getNpGraphElemente().get(i);
            // Each element contributes its toString text, not an XML form, between the fixed
            // opening and closing tags.
            sbNpGraphElement.append(npGraphElement.toString());
        }

        sbNpGraphElement.append("</graphic-elements> </item> </items>");
        return sbNpGraphElement.toString();
    }

    public Netzplan getNetzplan()
    {
        if (_netzplan == null)
            _netzplan = new Netzplan();
        return _netzplan;
    }

    public Vector getNpGraphElemente() {
        if (_npGraphElemente == null)
            _npGraphElemente = new Vector();
        return _npGraphElemente;
    }

    public void paint() {

    }

    public void setNetzplan(Netzplan netzplan) {
        this._netzplan = netzplan;
    }

}
