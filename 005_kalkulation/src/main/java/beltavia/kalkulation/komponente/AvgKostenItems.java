/*
 * Collects the per-production-area cost entries (AvgKostenItem) of one calculation and derives
 * totals and XML from them. addKosten folds each AvgItems batch into the entry whose area has the
 * same type name. It creates an entry the first time an area appears and ignores areas that are
 * not active in the product parameters. The getKosten* and summe* methods each loop over all
 * entries and add into a freshly created MsAmount, so callers may change the returned amount
 * without touching any entry. The XML builders arrange those sums into fixed element layouts. The
 * three lookups (by area object, by type name, by name) differ both in how they match and in what
 * they return when nothing matches.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class AvgKostenItems extends AbstractKalkulationObjects
{
    /*****************************************************************************
     *                      constructor section
     *****************************************************************************/
    
    public AvgKostenItems()
    {
    }
    public AvgKostenItems(Integer id)
    {
        super(id);
    }
    public AvgKostenItems(MsObject parent)
    {
        super(parent);
    }
    public AvgKostenItems(boolean startSerial)
    {
        super(startSerial);
    }
    
    /*****************************************************************************
     *                      cast section
     *****************************************************************************/
    
    public AvgKostenItem get(int index)
    {
        // Elements are added here only as AvgKostenItem; an element of another type in the
        // inherited list would make this cast throw ClassCastException.
        return (AvgKostenItem)elements.get(index);
    }
    
    /*****************************************************************************
     *                      logic section
     *****************************************************************************/
    
    public void addBereichsKostenAsXmlTo(
        AbstractBereich bereich,
        XmlElement      mother,
        KostenParameter kostenParameter)
    {
        // searchBereich(AbstractBereich) does not return null: an area without an entry yields a
        // dummy item carrying that area, so its XML is still appended.
        AvgKostenItem item = searchBereich(bereich);
        item.appendKostenKomponenteAsXmlTo(mother, kostenParameter);
        return;
    }
    public void addKosten(AvgItems items, KostenParameter kostenParameter)
    {
        // nur kalkulatorisch wirksame Produktionsbereiche beruecksichtigen
        if(!items.getBereich().getQueryActiveAndActiveInProduktParameter())
        {
            return;
        }
        
        // search compares type names, so two distinct area objects with equal type names
        // accumulate into one entry.
        AvgKostenItem item = this.search(items.getBereich());
        if(item == null)
        {
            //
            // wenn es einen solchen Artikelbereich noch nicht
            // gibt, dann wird ein neuer in der Liste angelegt
            //
            add(new AvgKostenItem(this, items, kostenParameter));
        }
        else
        {
            // Existing entry: the batch's costs are added to it instead of creating a second entry
            // for the same area.
            item.addKosten(items, kostenParameter);
        }
        return;
    }
    public void addSummenKomponenteAsXmlTo(XmlElement mother, KostenParameter kostenParameter)
    {
        // The Summen row holds the three category totals. The Gesamtkosten and KostenProEinheit
        // rows put their single value in the fertigung slot and fill material and fremdkosten with
        // new, empty amounts.
        addSummenTo(mother, "Summen", this.getKostenFertigung(kostenParameter), this.getKostenMaterial(kostenParameter), this.getKostenFremdarbeiten(kostenParameter));
        addSummenTo(mother, "Gesamtkosten", this.getKosten(kostenParameter), new MsAmount(), new MsAmount());
        addSummenTo(mother, "KostenProEinheit", this.getKostenProEinheit(kostenParameter), new MsAmount(), new MsAmount());
    }
    public void addSummenTo(XmlElement mother, String name, String titel, MsAmount fertigung, MsAmount material, MsAmount fremdkosten)
    {
        // The element is attached to mother before its children are added, so it appears in
        // mother's child order at the time of this call.
        XmlElement Summen = new XmlElement(name);
        mother.addXmlElement(Summen);        
        Summen.addXmlElement("titel", titel);
        Summen.addXmlElement("fertigung", fertigung.toStringWithoutCurrencyNotZero());
        Summen.addXmlElement("material", material.toStringWithoutCurrencyNotZero());
        Summen.addXmlElement("fremdkosten", fremdkosten.toStringWithoutCurrencyNotZero());
    }
    public void addSummenTo(XmlElement mother, String name, MsAmount fertigung, MsAmount material, MsAmount fremdkosten)
    {
        // The element name doubles as the title, so "Summen" gets the titel "Summen".
        addSummenTo(mother, name, name, fertigung, material, fremdkosten);
    }
    public String asKostenüberblickString()
    {
        // The tab-separated header comes first and each entry appends one line, so two entries
        // give three lines.
        String returnValue = "\t\tFertigung\tMaterial\tFremdkosten";
        for(int index=0; index<size(); index++)
        {
            returnValue += "\n" + get(index).asKostenüberblickString();
        }
        
        return returnValue;
    }
    public XmlElement createFixUndVarkostenAsXml(KostenParameter kostenParameter)
    {
        // Output order is one child per entry, then SummeFix, SummeVar, FertMat and finally
        // summeKosten. Each summe method runs again on every use and nothing is cached.
        XmlElement rootOfList = new XmlElement("Arbeitsbereiche");
        for(int i=0; i<size(); i++)
        {
            rootOfList.addXmlElement(get(i).createFixUndVarkostenAsXml(kostenParameter));
        }
        
        rootOfList.addXmlElement(fixUndVarKostenAsXml(
            "SummeFix",
            summeFertigungFix(),
            summeMaterialFix(),
            summeFremdkostenFix()));
    
        rootOfList.addXmlElement(fixUndVarKostenAsXml(
            "SummeVar",
            summeFertigungVar(),
            summeMaterialVar(),
            summeFremdkostenVar()));
    
        // FertMat adds fixed and variable costs per category; for example, Fertigung fix 100 and
        // var 40 give fertigungskosten 140.
        rootOfList.addXmlElement(fixUndVarKostenAsXml(
            "FertMat",
            MsAmount.sumOf(summeFertigungFix(), summeFertigungVar()),
            MsAmount.sumOf(summeMaterialFix(), summeMaterialVar()),
            MsAmount.sumOf(summeFremdkostenFix(), summeFremdkostenVar())));
    
        rootOfList.addXmlElement(gesamtKostenAsXml("summeKosten", kostenParameter));
                
        return rootOfList;
    }
    public XmlElement fixUndVarKostenAsXml(
        String name, MsAmount fertigung, MsAmount material, MsAmount fremdkosten)
    {
        XmlElement mother = new XmlElement(name);
        mother.addXmlElement("fertigungskosten", fertigung.toStringWithoutCurrencyNotZero());
        mother.addXmlElement("materialkosten", material.toStringWithoutCurrencyNotZero());
        mother.addXmlElement("fremdkosten", fremdkosten.toStringWithoutCurrencyNotZero());
        // gesamt is the sum of the three categories, so 140, 60 and 0 give 200.
        mother.addXmlElement(
            "gesamt",
            MsAmount
                .sumOf(fertigung, material, fremdkosten)
                .toStringWithoutCurrencyNotZero());

        return mother;
    }
    public XmlElement gesamtKostenAsXml(String name, KostenParameter kostenParameter)
    {
        XmlElement mother = new XmlElement(name);
        mother.addXmlElement("titel", "Kosten");
        // The value element carries the unit's name from the cost parameters, not an amount.
        mother.addXmlElement("value", kostenParameter.getEinheit().getName());
        
        // summeFertigungFix returns a new MsAmount, so adding the other five sums into it in place
        // leaves the entries unchanged. The result equals the FertMat gesamt of
        // createFixUndVarkostenAsXml.
        MsAmount gesamt = summeFertigungFix();
        gesamt.add(summeFertigungVar());
        gesamt.add(summeMaterialFix());
        gesamt.add(summeMaterialVar());
        gesamt.add(summeFremdkostenFix());
        gesamt.add(summeFremdkostenVar());
        
        mother.addXmlElement(
            "gesamt",
            gesamt.toStringWithoutCurrencyNotZero());
        return mother;
    }
    public AvgListe getAvgListe()
    {
        // Casts parent(); a parent of another type makes this throw ClassCastException.
        return (AvgListe)parent();
    }
    public MsAmount getFertigungsKosten(String bereichArtikel, KostenParameter kostenParameter)
    {
        // A name with no matching entry yields a new empty amount instead of null. The entry's
        // parameterless getter supplies the value; kostenParameter is not passed on.
        AvgKostenItem item = searchBereich(bereichArtikel);
        if(item == null)
        {
            return new MsAmount();
        }
        else
        {
            return item.getKostenFertigung();
        }
    }
    public MsAmount getKosten(KostenParameter kostenParameter)
    {
        // Adds each entry's costs for these parameters; an empty list gives a new, empty MsAmount.
        MsAmount kosten = new MsAmount();
        for(int i=0; i<size(); i++)
        {
            kosten.add(get(i).getKosten(kostenParameter));
        }
        return kosten;
    }
    public MsAmount getKostenFertigung(KostenParameter kostenParameter)
    {
        MsAmount fertigung = new MsAmount();
        for(int i=0; i<size(); i++)
        {
            fertigung.add(get(i).getKostenFertigung(kostenParameter));
        }
        return fertigung;
    }
    public MsAmount getKostenFremdarbeiten(KostenParameter kostenParameter)
    {
        MsAmount kosten = new MsAmount();
        for(int i=0; i<size(); i++)
        {
            kosten.add(get(i).getKostenFremdarbeiten(kostenParameter));
        }
        return kosten;
    }
    public MsAmount getKostenMaterial(KostenParameter kostenParameter)
    {
        MsAmount material = new MsAmount();
        for(int i=0; i<size(); i++)
        {
            material.add(get(i).getKostenMaterial(kostenParameter));
        }
        return material;
    }
    public MsAmount getKostenProEinheit(KostenParameter kostenParameter)
    {
        // getKosten builds a fresh amount, so the in-place mulDiv on its Betrag changes no entry.
        MsAmount kostenProEinheit = this.getKosten(kostenParameter);
        // The unit's divisor and the Auflage are passed to mulDiv as its first and second
        // arguments.
        int einheiten = kostenParameter.getEinheit().getDivisor();
        kostenProEinheit.getBetrag().mulDiv(
            einheiten,
            kostenParameter.getAuflage());
        
        return kostenProEinheit;
    }

    public MsAmount getMaterialKosten(String bereichArtikel, KostenParameter kostenParameter)
    {
        // Uses the same lookup and empty-amount fallback as getFertigungsKosten, for material
        // costs.
        AvgKostenItem item = searchBereich(bereichArtikel);
        if(item == null)
        {
            return new MsAmount();
        }
        else
        {
            return item.getKostenMaterial();
        }
    }
    public AvgKostenItem search(AbstractBereich bereich)
    {
        // Entries without an area are skipped and a match needs equal type names. The null result
        // for no match is what makes addKosten create a new entry.
        for(int index=0; index<size(); index++)
        {
            if(get(index).getBereich() != null && get(index).getBereich().getTypName().equals(bereich.getTypName()))
            {
                return get(index);
            }
        }        
        return null;
    }
    public AvgKostenItem searchBereich(String bereichName)
    {
        for(int index=0; index<size(); index++)
        {
            // the entry of a Sonstiges calculation has no area and is none of the named ones
            if(get(index).getBereich() != null && get(index).getBereich().querySameName(bereichName))
            {
        		return get(index);
            }
        }
        return null;
    }
    public AvgKostenItem searchBereich(AbstractBereich bereich)
    {
        for(int index=0; index<size(); index++)
        {
            // Compares area objects with equals, unlike search, which compares type names.
            if(get(index).getBereich() != null && get(index).getBereich().equals(bereich))
            {
        		return get(index);
            }
        }
        // kein Eintrag fuer den Bereich: leeren Platzhalter liefern
        AvgKostenItemDummy dummy = new AvgKostenItemDummy(this);
        // The dummy carries the requested area, and this method does not add it to the list.
        dummy.setBereich(bereich);
        return dummy;
    }
    public void showAvgKosten()
    {
        // Prints the header line, then lets each entry print its own costs.
        MsSystem.println("Kosten");
        for(int i=0; i<size(); i++)
        {
            get(i).showAvgKosten();
        }
    }
    
    /**
     * Sums fixed production costs over all entries. The five methods below follow the same pattern
     * for variable production, fixed and variable external, and fixed and variable material costs.
     */
    public MsAmount summeFertigungFix()
    {
        MsAmount fertigungsKosten = new MsAmount();
        for(int i=0; i<size(); i++)
        {
            fertigungsKosten.add(get(i).getKostenFertigungFix());
        }
        
        return fertigungsKosten;
    }
    
    public MsAmount summeFertigungVar()
    {
        MsAmount fertigungsKosten = new MsAmount();
        for(int i=0; i<size(); i++)
        {
            fertigungsKosten.add(get(i).getKostenFertigungVar());
        }
        
        return fertigungsKosten;
    }
    
	public MsAmount summeFremdkostenFix()
    {
        MsAmount materialKosten = new MsAmount();
        for(int i=0; i<size(); i++)
        {
            materialKosten.add(get(i).getKostenFremdFix());
        }
        
        return materialKosten;
    }

	public MsAmount summeFremdkostenVar()
    {
        MsAmount materialKosten = new MsAmount();
        for(int i=0; i<size(); i++)
        {
            materialKosten.add(get(i).getKostenFremdVar());
        }
        
        return materialKosten;
    }

	public MsAmount summeMaterialFix()
    {
        MsAmount materialKosten = new MsAmount();
        for(int i=0; i<size(); i++)
        {
            materialKosten.add(get(i).getKostenMaterialFix());
        }
        
        return materialKosten;
    }
    public MsAmount summeMaterialVar()
    {
        MsAmount materialKosten = new MsAmount();
        for(int i=0; i<size(); i++)
        {
            materialKosten.add(get(i).getKostenMaterialVar());
        }
        
        return materialKosten;
    }
    public AvgKostenItem get(KalkulationsBereich bereich)
    {
        // Resolves by the area's name, so the result is null when no entry has that name.
        return searchBereich(bereich.getName().get());
    }
    public AvgKostenItem getGesamtKostenItem(KostenParameter kostenParam, AvgItems artikelListe)
    {
        // The combined item starts from the given article list and parameters, then receives every
        // entry's costs through addKosten, giving totals over all areas. This method does not add
        // it to the list.
        AvgKostenItem gesamtAvgKosten = 
            new AvgKostenItem(
                artikelListe,
                kostenParam);
        
    
        for(int i=0; i<this.size(); i++)
        {
            gesamtAvgKosten.addKosten(this.get(i));
        }
        return gesamtAvgKosten;
    }
    public MsAmount summeGesamt()
    {
        // Unlike getKosten(KostenParameter), this adds each entry's parameterless getKosten.
        MsAmount summeGesamt = new MsAmount();
        for(int i=0; i<size(); i++)
        {
            summeGesamt.add(get(i).getKosten());
        }
        return summeGesamt;
    }
}
