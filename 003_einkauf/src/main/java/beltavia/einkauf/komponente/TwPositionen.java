/*
 * A list of TwPosition objects that loads each element from the Einkauf database whenever
 * getPosition hands it out. Every loop here goes through getPosition, so XML output, search,
 * logical deletion and the collection of frames and related documents all act on loaded positions.
 * The summing XML overload adds up the amounts each position returns.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwPositionenGenerated;
import beltavia.system.MsAmounts;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Wue4hrung;

public class TwPositionen
    extends
        TwPositionenGenerated {
    public TwPositionen() {
    }

    public TwPositionen(Integer persistentId) {
        super(persistentId);
    }

    public TwPositionen(MsObject newParent) {
        super(newParent);
    }

    public void appendAsXmlTo(XmlElement positionenElement,
        PreisEinheit newEinheit,
        Wue4hrung newWährung,
        boolean withSummen,
        String nxtPos) {
        XmlElement pElement = new XmlElement("positionen");
        positionenElement.addXmlElement(pElement);
        for (int iPosition=0; iPosition<size(); iPosition++)
            getPosition(iPosition).appendAsXmlTo(pElement, newEinheit, newWährung, nxtPos);
    }

    public MsAmounts appendAsXmlTo(XmlElement positionenElement,
        PreisEinheit newEinheit,
        Wue4hrung newWährung,
        boolean withSummen,
        String nxtPos,
        int anzahlDatumSummen) {
        // The sum is sized for anzahlDatumSummen date columns before any position's amounts are
        // added to it.
        EinkAmounts summen = new EinkAmounts();
        summen.createAmounts(anzahlDatumSummen);
        XmlElement pElement = new XmlElement("positionen");
        positionenElement.addXmlElement(pElement);
        for (int iPosition=0; iPosition<size(); iPosition++)
            summen.addAmounts(getPosition(iPosition).appendAsXmlTo(pElement, newEinheit, newWährung, nxtPos));
        return summen;
    }

    public void appendAsXmlTo(XmlElement positionenElement,
        PreisEinheit newEinheit,
        Wue4hrung newWährung,
        boolean withSummen,
        MsDate newDatum,
        String nxtPos) {
        appendAsXmlTo(positionenElement, newEinheit, newWährung, withSummen, nxtPos);
    }

    public boolean containsIgnoreCase(MsString passwort) {
        // Stops at the first position whose designation contains the text.
        for (int iPosition=0; iPosition<size(); iPosition++)
            if (getPosition(iPosition).containsIgnoreCase(passwort))
                return true;
        return false;
    }

    public void deleteItems() {
        for (int iPosition=0; iPosition<size(); iPosition++)
            getPosition(iPosition).deleteItem();
    }

    public MsCollection getFollowingObjects() {
        MsCollection menge = new MsCollection();
        for (int iPosition=0; iPosition<size(); iPosition++)
            menge.addAll(getPosition(iPosition).getFollowingObjects());
        return menge;
    }

    public MsCollection getFrames() {
        MsCollection theFrames = new MsCollection();
        for (int i=0; i<size(); i++)
            theFrames.add(getPosition(i).getFrame());
        return theFrames;
    }

    public MsCollection getMax(int anzahl) {
        MsCollection positionenKopie = new MsCollection();
        // Takes the last anzahl positions in order. With size 5 and anzahl 3 it starts at index 2,
        // and an anzahl larger than the size yields all of them. An anzahl of zero or less yields
        // nothing.
        for (int position=Math.max(0,size()-anzahl); position<size(); position++)
            positionenKopie.add(getPosition(position));
        return positionenKopie;
    }

    public TwPosition getPosition(int iPosition) {
        TwPosition position = (TwPosition)elements.get(iPosition);
        // Loads the element on each access, so callers never see an unloaded position.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(position);
        return position;
    }

    public MsCollection getRelatedObjects() {
        MsCollection menge = new MsCollection();
        for (int i=0; i<size(); i++) {
            // For each position, the documents before it are gathered first and the documents
            // after it second.
            menge.addAll(getPosition(i).getPrecedingObjects());
            menge.queryAddAll(getPosition(i).getFollowingObjects());
        }
        return menge;
    }

    public String infoString() {
        return super.infoString();
    }

    void newMethod() {
    }
}
