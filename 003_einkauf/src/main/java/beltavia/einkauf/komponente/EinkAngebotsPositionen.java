/*
 * Holds a list of offer positions and derives views from it. Positions are split into valid and
 * outdated sets by combining the status check with the position's own validity check. Prices are
 * found by merging every position's price-quantity entries. New positions are created with this
 * collection's parent and added at once, either empty or copied from a template whose supplier
 * decides which fields carry over. Positions can also be registered in a calculation and written
 * to XML together with the requested price unit.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAngebotsPositionenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Wue4hrung;

public class EinkAngebotsPositionen extends EinkAngebotsPositionenGenerated
{
	public EinkAngebotsPositionen()
	{
		super();
	}

	public EinkAngebotsPositionen(Integer id)
	{
		super(id);
	}

	public EinkAngebotsPositionen(MsObject parent)
	{
		super(parent);
	}

	public static void main(String[] args)
	{
		MsObject object=new EinkAngebotsPositionen();
		System.out.println("Dummy: "+object.toString());
	}

	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * After the inherited output, a "preisangabe" element with a fixed label and the unit's short
	 * name is appended; einheit must not be null, since getShortName() is called on it.
	 */
	public void appendAsXmlTo(XmlElement xml, PreisEinheit einheit, Wue4hrung wue4hrung, boolean nachkommastellenMengeGleichFürAlleMengen, String spVS)
	{
		super.appendAsXmlTo(xml, einheit, wue4hrung,nachkommastellenMengeGleichFürAlleMengen, spVS);
	    XmlElement schalter=new XmlElement("preisangabe");
	    xml.addXmlElement(schalter);
		schalter.addXmlElement("key", "Gewünschte Preisangabe:");
		schalter.addXmlElement("value", einheit.getShortName());
	}

	/**
	 * A position is kept only when both its status and the position itself report valid.
	 */
	public EinkAngebotsPositionen getGültigePositionen()
	{
		EinkAngebotsPositionen collection=new EinkAngebotsPositionen();
		for (int i=0;i<size();i++)
			{
			if (get(i).getStatus().isGültig())
				{
					if (get(i).isGültig())
						collection.add(get(i));				
				}
			}
		return collection;
	}

	/**
	 * All entries are merged and sorted before lookup. With no entries a new MsAmount is returned;
	 * otherwise the merged list gets the first position as parent before getPreis is asked.
	 */
	public MsAmount getPreis(MsMenge menge, boolean parseMengenUndPreiseFromOriginal)
	{
		EinkAngebotsPreiseMengen mengen=new EinkAngebotsPreiseMengen();
		for (int i=0;i<size();i++)
			{
				mengen.addAll(get(i).getPreiseMengen());
			}
		mengen.sort();
		if (mengen.isEmpty()) return new MsAmount();
		mengen.parent(get(0));
		return mengen.getPreis(menge,parseMengenUndPreiseFromOriginal);
	}

	/**
	 * setGültigBis() runs before add; newItemForImport skips this call.
	 */
	public EinkAngebotsPosition newItem()
	{
		EinkAngebotsPosition angebotsPosition=new EinkAngebotsPosition(parent());
		angebotsPosition.setGültigBis();

		add(angebotsPosition);
		return angebotsPosition;
	}
void newMethod()
{
		
}
	
	/**
	 * Unlike getPreis, the merged list gets this collection's parent and is not sorted.
	 */
	public EinkAngebotsPreiseMengen getPreiseMengen()
	{
		EinkAngebotsPreiseMengen preiseMengen=new EinkAngebotsPreiseMengen(parent());
		for (int i=0;i<size();i++)
			{
				preiseMengen.addAll(get(i).getPreiseMengen());
			}
		return preiseMengen;
	}

	/**
	 * Only positions not yet in the calculation get a new entry, so repeated calls add no
	 * duplicates; the same calculation object is returned.
	 */
	public AnfragenFufcrKalkulation asAnfragenFürKalkulation(AnfragenFufcrKalkulation kalkulation)
	{
		for (int i=0;i<size();i++)
			{
				if (!kalkulation.hasPosition(get(i)))
					{
						kalkulation.newItem().setPosition(get(i));						
					}
			}
		return kalkulation;
	}

	/**
	 * Built via newItem(), so the copy already has setGültigBis() applied and is a member.
	 * Price-quantity entries are recreated by 1-based index, i+1.
	 */
	public EinkAngebotsPosition newItem(EinkAngebotsPosition angebotsposition)
	{
		EinkAngebotsPosition neuePosition=newItem();

		neuePosition.setBezeichnung(angebotsposition.getBezeichnung().copy());
		neuePosition.setBeschreibung(((EinkBeschreibung)angebotsposition.getBeschreibung()).copy(neuePosition));
		neuePosition.setUmsatzsteuer(angebotsposition.getUmsatzsteuer());

		MsAbstractCollection preisMengen=new MsCollection();
		for (int i=0;i<angebotsposition.getPreiseMengen().size();i++)
			{
				preisMengen.add(new EinkAngebotsPreisMenge(neuePosition, angebotsposition,i+1));
			}
		neuePosition.setPreiseMengen(preisMengen);

		// Same supplier takes category, delivery information and cost group. Otherwise the
		// category is kept only if it fits the new supplier, else it and the price-quantity units
		// are reset, and delivery information and cost group are always re-initialised.
		// Fixed-amount and batch flags are copied in both cases.
		if (neuePosition.getLieferant().equals(angebotsposition.getLieferant()))
			{
				neuePosition.setKategorie(angebotsposition.getKategorie());	
				neuePosition.setLieferinformation(angebotsposition.getLieferinformation());
				neuePosition.setKostenGruppe(angebotsposition.getKostenGruppe());
			}
		else
			{
				if (angebotsposition.getKategorie().isKategorieFor(neuePosition.getLieferant()))
					{
						neuePosition.setKategorie(angebotsposition.getKategorie());
					}
				else
					{
						neuePosition.initKategorie();
						neuePosition.initPreiseMengenEinheiten();					
					}
				neuePosition.initLieferinformation();
				neuePosition.queryRemoveFromAngebotsPositionenOf(neuePosition.getLieferinformation());
				neuePosition.initKostenGruppe();
			}
		neuePosition.setQueryFixBetrag(angebotsposition.getQueryFixBetrag().copy());
		neuePosition.setQueryChargenrein(angebotsposition.getQueryChargenrein().copy());

		return neuePosition;
	}

	public void updateLieferinformation(EinkLieferinformation lieferinformation)
	{
		for (int i=0;i<size();i++)
			{
				get(i).updateLieferinformation(lieferinformation);						
			}
	}

	/**
	 * Complement of getGültigePositionen: a position is outdated when its status is invalid, or
	 * its status is valid but the position itself is not.
	 */
	public EinkAngebotsPositionen getVeraltetePositionen()
	{
		EinkAngebotsPositionen collection=new EinkAngebotsPositionen();
		for (int i=0;i<size();i++)
			{
			if (get(i).getStatus().isGültig())
				{
					if (!get(i).isGültig())
						collection.add(get(i));				
				}
			else collection.add(get(i));
			}
		return collection;
	}

	public EinkAngebotsPositionen getMaxPositionen(int maxAnzahl)
	{
		// Zero means no limit and returns this collection itself; any other count copies
		// getMax(maxAnzahl) into a new collection.
		if (maxAnzahl==0) return this;

		EinkAngebotsPositionen positionen=new EinkAngebotsPositionen();
		positionen.addAll(getMax(maxAnzahl));
		return positionen;
	}

	/**
	 * Creates and adds a position without calling setGültigBis().
	 */
	public EinkAngebotsPosition newItemForImport()
	{
		EinkAngebotsPosition position=new EinkAngebotsPosition(parent());
		this.add(position);
		return position;
	}
}
