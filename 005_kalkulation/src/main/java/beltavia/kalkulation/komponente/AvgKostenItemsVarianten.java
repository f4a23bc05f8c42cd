/*
 * Builds a cost comparison table across the variants of a product, with one AvgKostenItemVariante
 * per variant, each holding its own AvgKostenItems. appendKostenAsXmlTo writes one row element per
 * topic in a fixed order. Every row has a titel and exactly one Variante child per entry in list
 * order, so the rows line up as columns. Most cost rows look up a fixed area name in each
 * variant's costs and show a new empty amount when that variant lacks the area. All cost rows
 * share the kostenParameter field, which setKostenParameter must fill before appendKostenAsXmlTo
 * is called.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AvgKostenItemsVarianten extends AbstractKalkulationObjects
{
    /*****************************************************************************
     *                      constructor section
     *****************************************************************************/

    public AvgKostenItemsVarianten()
    {
    }
    public AvgKostenItemsVarianten(Integer id)
    {
        super(id);
    }
    public AvgKostenItemsVarianten(MsObject parent)
    {
        super(parent);
    }
    public AvgKostenItemsVarianten(boolean startSerial)
    {
        super(startSerial);
    }
    
    /*****************************************************************************
     *                      attribute section
     *****************************************************************************/

    protected KostenParameter kostenParameter;
    
    /*****************************************************************************
     *                      cast section
     *****************************************************************************/

    public AvgKostenItemVariante get(int index)
    {
        // Elements are added here only as AvgKostenItemVariante; any other type in the inherited
        // list would make this cast throw ClassCastException.
        return (AvgKostenItemVariante)elements.get(index);
    }
  
    /*****************************************************************************
     *                      property section
     *****************************************************************************/
    
	/**
	 * @return beltavia.kalkulation.komponente.KostenParameter
	 */
	public KostenParameter getKostenParameter()
	{
		return kostenParameter;
	}

	/**
	 * @param kostenParameter beltavia.kalkulation.komponente.KostenParameter
	 */
	public void setKostenParameter(KostenParameter kostenParameter)
	{
		// Every cost row below passes this object to the lookups in AvgKostenItems. It is read at
		// output time, so a later change affects the next XML built.
		this.kostenParameter = kostenParameter;
	}

	/*****************************************************************************
     *                      logic section
     *****************************************************************************/
    
    public void addKosten(Variante variante, AvgKostenItems avgKostenItems)
    {        
        // Each call appends a new column without checking whether the same Variante is already
        // present; column order follows call order.
        add(new AvgKostenItemVariante(this, variante, avgKostenItems));
    }
    
    public void appendAuflageAsXmlTo(XmlElement mother)
    {
        // The Auflage row takes its values from each variant itself, not from its costs.
        XmlElement auflage = new XmlElement("Auflage");
        mother.addXmlElement(auflage);
        auflage.addXmlElement("titel", "Auflage");
        for(int i=0; i<size(); i++)
        {
            auflage.addXmlElement(
                "Variante",
                get(i).getVariante().getAuflage().toString());
        }        
    }
    
    public void appendBuBiAsXmlTo(XmlElement mother)
    {
        XmlElement buBi = new XmlElement("BuBi");
        mother.addXmlElement(buBi);
        buBi.addXmlElement("titel", "BuBi");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            buBi.addXmlElement(variante);
            
            // Looks up the area named "BuBi" in this variant's costs; a variant without it shows
            // an empty amount. Values here use toString, not the NotZero formatting that
            // AvgKostenItems uses.
            variante.addXmlElement("Fertigung", get(i).getKosten().getFertigungsKosten("BuBi", kostenParameter).toString());
            variante.addXmlElement("Material", get(i).getKosten().getMaterialKosten("BuBi", kostenParameter).toString());
        }        
    }
    
    public void appendDruckAsXmlTo(XmlElement mother)
    {
        XmlElement druck = new XmlElement("Druck");
        mother.addXmlElement(druck);
        druck.addXmlElement("titel", "Druck");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            druck.addXmlElement(variante);
            
            // The row is labelled Druck but reads the area named "Druckarbeiten".
            variante.addXmlElement("Fertigung", get(i).getKosten().getFertigungsKosten("Druckarbeiten", kostenParameter).toString());
            variante.addXmlElement("Material", get(i).getKosten().getMaterialKosten("Druckarbeiten", kostenParameter).toString());
        }        
    }
    
    public void appendFormerstellungAsXmlTo(XmlElement mother)
    {
        // The element PlKopie with the titel "Pl.Kopie" reads the area named "Formerstellung", so
        // the label and the lookup name differ.
        XmlElement formerstellung = new XmlElement("PlKopie");
        mother.addXmlElement(formerstellung);
        formerstellung.addXmlElement("titel", "Pl.Kopie");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            formerstellung.addXmlElement(variante);
            
            variante.addXmlElement("Fertigung", get(i).getKosten().getFertigungsKosten("Formerstellung", kostenParameter).toString());
            variante.addXmlElement("Material", get(i).getKosten().getMaterialKosten("Formerstellung", kostenParameter).toString());
        }        
    }
    
    public void appendFremdfertigungAsXmlTo(XmlElement mother)
    {
        XmlElement auflage = new XmlElement("Fremdkosten");
        mother.addXmlElement(auflage);
        auflage.addXmlElement("titel", "Fremdkosten");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            auflage.addXmlElement(variante);
            
            // External costs have no material part, so Material gets "---" and each variant still
            // contributes both values.
            variante.addXmlElement("Fertigung", get(i).getKosten().getKostenFremdarbeiten(kostenParameter).toString());
            variante.addXmlElement("Material", "---");
        }        
    }
    
    public void appendGesamtkostenAsXmlTo(XmlElement mother)
    {
        XmlElement gesamtkosten = new XmlElement("Gesamtkosten");
        mother.addXmlElement(gesamtkosten);
        gesamtkosten.addXmlElement("titel", "Gesamtkosten");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            gesamtkosten.addXmlElement(variante);
            
            // Total cost over all areas of the variant, placed in the Fertigung slot.
            variante.addXmlElement("Fertigung", get(i).getKosten().getKosten(kostenParameter).toString());
            variante.addXmlElement("Material", "---");
        }        
    }
    
    public void appendKomponenteAsXmlTo(XmlElement mother)
    {
        XmlElement komponente = new XmlElement("Komponente");
        mother.addXmlElement(komponente);
        komponente.addXmlElement("titel", "Komponente");
        for(int i=0; i<size(); i++)
        {
            // An empty value per variant keeps this row's column count equal to the others.
            komponente.addXmlElement("Variante", "");
        }        
    }
    
    public void appendKostenAsXmlTo(XmlElement mother)
    {
        // This call order is the row order of the output. Vorschrift follows Auflage and labels
        // the Fertigung and Material pairs of the cost rows after it.
        appendVarianteAsXmlTo(mother);
        appendProduktgruppeAsXmlTo(mother);
        appendKomponenteAsXmlTo(mother);
        appendAuflageAsXmlTo(mother);
        appendVorschriftAsXmlTo(mother);
        appendVorstufeAsXmlTo(mother);
        appendFormerstellungAsXmlTo(mother);
        appendRohbogenAsXmlTo(mother);
        appendDruckAsXmlTo(mother);
        appendWeiterverarbeitungAsXmlTo(mother);
        appendBuBiAsXmlTo(mother);
        appendVersandAsXmlTo(mother);
        appendSummeAsXmlTo(mother);
        appendFremdfertigungAsXmlTo(mother);
        appendGesamtkostenAsXmlTo(mother);    
        appendKostenProEinheitAsXmlTo(mother);
    }
    
    public void appendKostenProEinheitAsXmlTo(XmlElement mother)
    {
        XmlElement gesamtkosten = new XmlElement("Kosten");
        mother.addXmlElement(gesamtkosten);
        // The element is named Kosten, while its titel names the per-unit meaning.
        gesamtkosten.addXmlElement("titel", "Kosten pro Einheit");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            gesamtkosten.addXmlElement(variante);
            
            // getKostenProEinheit dereferences kostenParameter, so a null field throws here
            // whenever the list has at least one variant.
            variante.addXmlElement("Fertigung", get(i).getKosten().getKostenProEinheit(kostenParameter).toString());
            variante.addXmlElement("Material", "---");
        }        
    }
    
    public void appendProduktgruppeAsXmlTo(XmlElement mother)
    {
        XmlElement auflage = new XmlElement("Produktgruppe");
        mother.addXmlElement(auflage);
        auflage.addXmlElement("titel", "Produktgruppe");
        for(int i=0; i<size(); i++)
        {
            auflage.addXmlElement(
                "Variante",
                get(i).getVariante().getKalkulation().getTypName());
        }        
    }
    
    public void appendRohbogenAsXmlTo(XmlElement mother)
    {
        XmlElement rohbogen = new XmlElement("Rohbogen");
        mother.addXmlElement(rohbogen);
        rohbogen.addXmlElement("titel", "Rohbogen");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            rohbogen.addXmlElement(variante);
            
            variante.addXmlElement(
                "Fertigung", 
                get(i).getKosten().getFertigungsKosten("Rohbogen", kostenParameter).toString());
            variante.addXmlElement("Material", get(i).getKosten().getMaterialKosten("Rohbogen", kostenParameter).toString());
        }        
    }
    
    public void appendSummeAsXmlTo(XmlElement mother)
    {
        XmlElement summe = new XmlElement("Summe");
        mother.addXmlElement(summe);
        summe.addXmlElement("titel", "Summe");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            summe.addXmlElement(variante);
            
            // Totals across all areas of the variant, unlike the area rows above, which each show
            // a single area.
            variante.addXmlElement("Fertigung", get(i).getKosten().getKostenFertigung(kostenParameter).toString());
            variante.addXmlElement("Material", get(i).getKosten().getKostenMaterial(kostenParameter).toString());
        }        
    }
    
    public void appendVarianteAsXmlTo(XmlElement mother)
    {
        XmlElement auflage = new XmlElement("Variante");
        mother.addXmlElement(auflage);
        auflage.addXmlElement("titel", "Variante");
        for(int i=0; i<size(); i++)
        {
            auflage.addXmlElement(
                "Variante",
                get(i).getVariante().getTitel().get());
        }        
    }
    
    public void appendVersandAsXmlTo(XmlElement mother)
    {
        XmlElement versand = new XmlElement("Versand");
        mother.addXmlElement(versand);
        versand.addXmlElement("titel", "Versand");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            versand.addXmlElement(variante);
            
            // Looks up the area named "Versand"; a variant without it shows an empty amount.
            variante.addXmlElement("Fertigung", get(i).getKosten().getFertigungsKosten("Versand", kostenParameter).toString());
            variante.addXmlElement("Material", get(i).getKosten().getMaterialKosten("Versand", kostenParameter).toString());
        }        
    }
    
    public void appendVorschriftAsXmlTo(XmlElement mother)
    {
        XmlElement vorschrift = new XmlElement("Vorschrift");
        mother.addXmlElement(vorschrift);
        // The empty titel plus the literal words Fertigung and Material per column label the two
        // values each following cost row holds per variant.
        vorschrift.addXmlElement("titel", "");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            vorschrift.addXmlElement(variante);
            
            variante.addXmlElement("Fertigung", "Fertigung");
            variante.addXmlElement("Material", "Material");
        }        
    }
    
    public void appendVorstufeAsXmlTo(XmlElement mother)
    {
        XmlElement vorstufe = new XmlElement("Vorstufe");
        mother.addXmlElement(vorstufe);
        vorstufe.addXmlElement("titel", "Vorstufe");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            vorstufe.addXmlElement(variante);
            
            variante.addXmlElement(
                "Fertigung",
                get(i).getKosten().getFertigungsKosten("Vorstufe", kostenParameter).toString());
            variante.addXmlElement(
                "Material",
                get(i).getKosten().getMaterialKosten("Vorstufe", kostenParameter).toString());
        }        
    }
    
    public void appendWeiterverarbeitungAsXmlTo(XmlElement mother)
    {
        XmlElement weiter = new XmlElement("Weiterverarbeitung");
        mother.addXmlElement(weiter);
        weiter.addXmlElement("titel", "Weiterverarbeitung");
        XmlElement variante;
        for(int i=0; i<size(); i++)
        {
            variante = new XmlElement("Variante");
            weiter.addXmlElement(variante);
            
            // Looks up the area named "Weiterverarbeitung", with the same empty-amount fallback as
            // the other area rows.
            variante.addXmlElement("Fertigung", get(i).getKosten().getFertigungsKosten("Weiterverarbeitung", kostenParameter).toString());
            variante.addXmlElement("Material", get(i).getKosten().getMaterialKosten("Weiterverarbeitung", kostenParameter).toString());
        }        
    }
}
