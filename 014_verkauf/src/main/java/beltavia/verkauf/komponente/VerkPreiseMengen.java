/*
 * Holds a sales item's quantity and price entries and writes them as invoice XML. Each block is a
 * row: a "key" label followed by one value per entry in collection order. The rows cover variants,
 * quantities, unit price, net price, individual costs, net end price, VAT and gross price. The
 * class also fills entries from offer, order, delivery and invoice positions, filters and copies
 * entries by product variant, and renumbers positions, saving each changed entry with
 * updateDatabase.
 */
package beltavia.verkauf.komponente;

import java.text.DecimalFormat;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIds;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.generated.PreisEinheitGenerated;
import beltavia.verkauf.komponente.generated.TwLieferPositionGenerated;
import beltavia.verkauf.komponente.generated.TwPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkPreiseMengenGenerated;

public class VerkPreiseMengen
extends VerkPreiseMengenGenerated
{
    public VerkPreiseMengen() {}

    public VerkPreiseMengen(Integer keyValue)
    {
        super(keyValue);
    }

    public VerkPreiseMengen(MsObject parent)
    {
        super(parent);
    }

    public static void main(String[] args)
    {
        MsObject object = new VerkPreiseMengen();
        System.out.println("Dummy: " + object.toString());
    }

    public String infoString()
    {
        return super.infoString();
    }

    /**
     * Renders every entry, labelling the quantity row with the plural form.
     */
    public void appendAsXmlTo(XmlElement xRechnung, PreisEinheit preisEinheit, UmsatzsteuerArt us)
    {
        appendAsXmlTo(xRechnung, preisEinheit, us, ((MsAbstractCollection)this).size(), "Mengen:");
    }

    /**
     * size is the number of leading entries rendered and should not exceed the collection size.
     * Every row emits exactly size values after its key, so column i of every row belongs to entry
     * i.
     */
    public void appendAsXmlTo(XmlElement xRechnung, PreisEinheit preisEinheit, UmsatzsteuerArt us, int size, String firstLabel)
    {
        xRechnung.addXmlElement(new XmlElement("waehrung", getWährung().getShortName()));
        XmlElement xVarianten;
        xRechnung.addXmlElement(xVarianten = new XmlElement("varianten"));
        // The variant row gets an empty key cell so its values line up with the labelled rows
        // below.
        xVarianten.addXmlElement(new XmlElement("key", ""));
        for (int i = 0; i < size; ++i)
            xVarianten.addXmlElement(new XmlElement("variante", get(i).getProdVarTitel().get()));
        XmlElement xMengen;
        xRechnung.addXmlElement(xMengen = new XmlElement("mengen"));
        xMengen.addXmlElement(new XmlElement("key", firstLabel));
        for (int i = 0; i < size; ++i)
            xMengen.addXmlElement(new XmlElement("menge", get(i).getMenge().asString()));
        XmlElement xNPreiseProX;
        xRechnung.addXmlElement(xNPreiseProX = new XmlElement("npreisepro"));
        xNPreiseProX.addXmlElement(new XmlElement("key", "Netto-Preis" + preisEinheit.getShortName().get()));
        for (int i = 0; i < size; ++i)
            xNPreiseProX.addXmlElement(new XmlElement("preis", get(i).getPreisProEinheit(preisEinheit).toString()));
        XmlElement xNPreiseWeitereTausend;
        xRechnung.addXmlElement(xNPreiseWeitereTausend = new XmlElement("weiteretausend"));
        xNPreiseWeitereTausend.addXmlElement(new XmlElement("key", "weiteres Tausend"));
        for (int i = 0; i < size; ++i)
            ;
        XmlElement xNPreise;
        xRechnung.addXmlElement(xNPreise = new XmlElement("npreise"));
        xNPreise.addXmlElement(new XmlElement("key", "Netto-Preis"));
        for (int i = 0; i < size; ++i)
            xNPreise.addXmlElement(new XmlElement("preis", ((TwPreisMenge)get(i)).getPreis().toString()));
        // The individual cost blocks are placed between the net price row and the net end price
        // row.
        appendEinzelkostenAsXmlTo(xRechnung, size);
        XmlElement xNEndPreise;
        xRechnung.addXmlElement(xNEndPreise = new XmlElement("nettoendpreise"));
        xNEndPreise.addXmlElement(new XmlElement("key", "Netto-Endpreis"));
        for (int i = 0; i < size; ++i)
            xNEndPreise.addXmlElement(new XmlElement("preis", get(i).getNettoSumme().toString()));
        XmlElement xUStBetraege;
        xRechnung.addXmlElement(xUStBetraege = new XmlElement("umsatzsteuer"));
        // The rate is looked up once and used for the label and for each entry's VAT and gross
        // amounts, so all three agree.
        MsFixedDecimal ustProzent = getUStProzent(us);
        // The label shows the rate with one decimal place, for example 19 becomes "USt 19.0 %" or
        // "USt 19,0 %" depending on the default locale.
        xUStBetraege.addXmlElement(new XmlElement("key", "USt " + uStProzentAsString(ustProzent) + " %"));
        for (int i = 0; i < size; ++i)
            xUStBetraege.addXmlElement(new XmlElement("preis", get(i).getUStBetrag(ustProzent).toString()));
        XmlElement xBruttoPreise;
        xRechnung.addXmlElement(xBruttoPreise = new XmlElement("bpreise"));
        xBruttoPreise.addXmlElement(new XmlElement("key", "Brutto-Preis"));
        for (int i = 0; i < size; ++i)
            xBruttoPreise.addXmlElement(new XmlElement("preis", get(i).getBruttoPreis(ustProzent).toString()));
    }

    /**
     * Each entry's append call receives the counter value returned by the previous call. The
     * result therefore depends on the entry order and on running the inclusive pass before the
     * additional-cost pass.
     */
    public void appendEinzelkostenAsXmlTo(XmlElement xElem, int size)
    {
        // one running counter shared by the inclusive and the additional costs
        int maximal = 0;
        XmlElement xInclusives;
        xElem.addXmlElement(xInclusives = new XmlElement("inclusives"));
        for (int i = 0; i < size; ++i)
        {
            maximal = get(i).getEinzelKosten().appendInclusivesAsXmlTo(xInclusives, maximal);
        }
        XmlElement xExclusives;
        xElem.addXmlElement(xExclusives = new XmlElement("zuzuegliche"));
        for (int i = 0; i < size; ++i)
        {
            maximal = get(i).getEinzelKosten().appendExclusivesAsXmlTo(xExclusives, maximal);
        }
    }

    /**
     * Renders only the first entry with a singular label, so the collection must hold at least one
     * entry.
     */
    public void appendFirstAsXmlTo(XmlElement xRechnung, PreisEinheit preisEinheit, UmsatzsteuerArt us)
    {
        appendAsXmlTo(xRechnung, preisEinheit, us, 1, "Menge:");
    }

    /**
     * An empty collection falls back to the Euro currency. Otherwise the currency of the first
     * entry's price is used for the whole collection.
     */
    public MsCurrency getWährung()
    {
        if (size() == 0)
            return MsCurrency.getCurrency("Euro");
        return ((TwPreisMenge)first()).getPreis().getWährung();
    }

    void newMethod() { }

    /**
     * The new entry gets this collection's parent as its own parent and is added before it is
     * returned.
     */
    public VerkPreisMenge newItem()
    {
        VerkPreisMenge preis = new VerkPreisMenge(parent());
        this.add(preis);
        return preis;
    }

    /**
     * Only the amount of the delivery position's price is taken, not its currency.
     */
    public VerkPreisMenge newItemOLD(VerkLieferPosition pos)
    {
        VerkPreisMenge preis = newItem();
        preis.setMenge(pos.getMenge());
        preis.setPreisProEinheit(pos.getPreisProEinheit());
        preis.setPreis(pos.getPreis().getAmount());
        return preis;
    }

    public VerkPreisMenge newItemOLD(VerkRechnungsPosition pos)
    {
        VerkPreisMenge preis = newItem();
        preis.setMenge(pos.getMenge());
        preis.setPreisProEinheit(pos.getPreisProEinheit());
        preis.setPreis(pos.getPreis());
        return preis;
    }

    /**
     * Only quantity and price are set from offer and order positions, and the unit price keeps its
     * initial value.
     */
    public VerkPreisMenge newItem(VerkAngebotsPosition pos)
    {
        VerkPreisMenge preis = newItem();
        preis.setMenge(pos.getMenge());
        preis.setPreis(pos.getPreis());
        return preis;
    }

    public VerkPreisMenge newItem(VerkAuftragsPosition pos)
    {
        VerkPreisMenge preis = newItem();
        preis.setMenge(pos.getMenge());
        preis.setPreis(pos.getPreis());
        return preis;
    }

    public MsFixedDecimal getUStProzent(UmsatzsteuerArt us)
    {
        return Verkauf.getVerkauf().getUStProzent(us);
    }

    /**
     * A new formatter is built on each call, giving at least one integer digit and exactly one
     * decimal.
     */
    public String uStProzentAsString(MsFixedDecimal prozent)
    {
        java.text.DecimalFormat format = new java.text.DecimalFormat("#0.0");
        return format.format(prozent.doubleValue());
    }

    /**
     * Returns a new collection that holds the same entry objects whose variant equals prodVar. The
     * result is empty when nothing matches, and it is created without a parent.
     */
    public VerkPreiseMengen searchPreiseMengen(ObjectId prodVar)
    {
        VerkPreiseMengen priceSet = new VerkPreiseMengen();
        for (int i = 0; i < size(); ++i)
        {
            if (get(i).getProdVar().equals(prodVar))
                priceSet.add(get(i));
        }
        return priceSet;
    }

    /**
     * Closes the gap left by a removed position. For example, removing 2 turns positions 3 and 4
     * into 2 and 3, while entries at or below 2 stay unchanged. Each shifted entry is saved at
     * once.
     */
    public void removePosition(int pos)
    {
        for (int i = 0; i < size(); ++i)
        {
            if (get(i).getPosition().get() > pos)
            {
                TwPreisMenge priceSet = get(i);
                priceSet.setPosition(priceSet.getPosition().get() - 1);
                ((MsObject)get(i)).updateDatabase();
            }
        }
    }

    /**
     * Each entry is copied under the given parent. The new collection itself is created without a
     * parent.
     */
    public VerkPreiseMengen copy(MsObject parent)
    {
        VerkPreiseMengen copy = new VerkPreiseMengen();
        for (int i = 0; i < size(); ++i)
            copy.add(get(i).copy(parent));
        return copy;
    }

    /**
     * Returns a fresh MsPreisEinheit for an empty collection; otherwise the unit of the first
     * entry's unit price.
     */
    public MsPreisEinheit getEinheitOld()
    {
        if (size() == 0)
            return new MsPreisEinheit();
        return first().getPreisProEinheit().getEinheit();
    }

    /**
     * Moves every entry of oldProdVar to newProdVar and saves each changed entry.
     */
    public void copyProdVar(ObjectId oldProdVar, ObjectId newProdVar)
    {
        for (int i = 0; i < size(); ++i)
            if (get(i).getProdVar().equals(oldProdVar))
            {
                get(i).setProdVar(newProdVar);
                ((MsObject)get(i)).updateDatabase();
            }
    }

    /**
     * For the name "varianten", compared case-insensitively, the entries' variant ids are gathered
     * with queryAdd and written as variante children. Every other name is handled by the
     * superclass.
     */
    public void appendAsXmlTo(XmlElement xParent, String name)
    {
        if (name.equalsIgnoreCase("varianten"))
        {
            XmlElement xElem = new XmlElement(name);
            xParent.addXmlElement(xElem);
            ObjectIds prodVarObjects = new ObjectIds();
            for (int i = 0; i < size(); ++i)
                prodVarObjects.queryAdd(get(i).getProdVar());
            for (int i = 0; i < prodVarObjects.size(); ++i)
                xElem.addXmlElement("variante", prodVarObjects.get(i).toString());
            return;
        }
        super.appendAsXmlTo(xParent, name);
    }

    /**
     * Gives each entry a freshly constructed ObjectId as its variant and saves it.
     */
    public void initProdVar()
    {
        for (int i = 0; i < size(); ++i)
        {
            get(i).setProdVar(new ObjectId());
            ((MsObject)get(i)).updateDatabase();
        }
    }

    /**
     * Stops at the first entry with a variant. An empty collection yields false.
     */
    public boolean hasProdVars()
    {
        for (int i = 0; i < size(); ++i)
        {
            if (get(i).hasProdVar())
                return true;
        }
        return false;
    }

    /**
     * Overwrites the first entry rather than adding one, so the collection must not be empty. A
     * non-order position is treated as a delivery position and supplies its unit price and
     * delivery price. An order position supplies the unit price and price of its own first entry.
     */
    public VerkPreisMenge setPositionOLD(TwPosition pos)
    {
        VerkPreisMenge preis = first();
        preis.setMenge(pos.getMenge());
        if (!((AbstractVerkaufsObject)pos).isAuftragsPosition())
        {
            preis.setPreisProEinheit(((VerkLieferPosition)pos).getPreisProEinheit());
            preis.setPreis(((VerkLieferPosition)pos).getLieferPreis());
        }
        else
        {
            preis.setPreisProEinheit(((VerkAbstractAuftragsPosition)pos).getPreiseMengen().first().getPreisProEinheit());
            preis.setPreis(((VerkAbstractAuftragsPosition)pos).getPreiseMengen().first().getPreis());
        }
        return preis;
    }

    /**
     * Fills the first entry from a delivery position, using its delivery price as the price.
     */
    public VerkPreisMenge setPositionOLD(VerkLieferPosition pos)
    {
        VerkPreisMenge preis = first();
        pos.getMenge();
        preis.setMenge(pos.getMenge());
        preis.setPreisProEinheit(pos.getPreisProEinheit());
        pos.getLieferPreis();
        preis.setPreis(pos.getLieferPreis());
        return preis;
    }

    /**
     * Fills the first entry from an invoice position's quantity, unit price and price.
     */
    public VerkPreisMenge setPositionOLD(VerkRechnungsPosition pos)
    {
        VerkPreisMenge preis = first();
        preis.setMenge(pos.getMenge());
        preis.setPreisProEinheit(pos.getPreisProEinheit());
        preis.setPreis(pos.getPreis());
        return preis;
    }
}
