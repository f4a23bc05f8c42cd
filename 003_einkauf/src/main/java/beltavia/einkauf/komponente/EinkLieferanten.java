/*
 * Holds the purchasing suppliers as a list and works on all of them at once: it sums balances and
 * open amounts, gathers a business year's invoices and credit notes, builds XML for creditor
 * export, and filters or sorts the suppliers. Three special entries are found by fixed ids: the
 * default supplier, the default material supplier and the preset (Vorbelegung) entry. Each is
 * loaded from the database when found and falls back to another entry when missing. newItem copies
 * the preset's values into a fresh supplier, and the import helpers map free-text supplier names
 * onto existing entries.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferantenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.Sortierfolge;
import beltavia.system.xmlmessages.XmlElement;

//===================================================================
public class EinkLieferanten extends EinkLieferantenGenerated
//===================================================================
{
//-------------------------------------------------------------------
   public EinkLieferanten()
//-------------------------------------------------------------------
	{
	}
//-------------------------------------------------------------------
   public EinkLieferanten(Integer id)
//-------------------------------------------------------------------
	{
		super(id);
	}
//-------------------------------------------------------------------
   public EinkLieferanten(MsObject parent)
//-------------------------------------------------------------------
	{
		super(parent);
	}
//-------------------------------------------------------------------
   public String compareObjectAsString()
//-------------------------------------------------------------------
	{
		Sortierfolge sf; 
		// The sort order is looked up by this list's element type and the object id of its parent,
		// so the result depends on which parent the list is attached to; with no stored order the
		// fixed placeholder text is returned.
		sf = Einkauf.getEinkauf().getSortierfolgen().getSortierfolge(getElementTyp(), parent().getObjectId());
		if (sf != null)
			return sf.getAlleElemente();
		else
			return "(unbestimmt)";
	}
//-------------------------------------------------------------------
   public void createHandelsmarken()
//-------------------------------------------------------------------
	{
		for (int i=0; i<size(); i++)
			get(i).createHandelsmarken();
	}
//-------------------------------------------------------------------
   public XmlElement createKreditoren()
//-------------------------------------------------------------------
	{
		XmlElement kreditoren = new XmlElement("kreditoren");
		// The element name kreditor is handed to the generic appendAsXmlTo routine, which fills
		// the kreditoren root from this list.
		this.appendAsXmlTo(kreditoren, "kreditor");
		return kreditoren;
	}
//-------------------------------------------------------------------
   public XmlElement createKreditorkonten()
//-------------------------------------------------------------------
	{
		XmlElement kreditoren = new XmlElement("kreditorkonten");
		for (int i=0; i<size(); i++)
			get(i).createKreditorkonto(kreditoren);
		return kreditoren;
	}
//-------------------------------------------------------------------
   public EinkLieferant getDefaultMaterialObject()
//-------------------------------------------------------------------
	{
		// Falls back in two steps: a missing material supplier gives the default supplier, and a
		// missing default supplier gives the list's first entry; each miss prints an error.
		MsFound fnd = detectId(EinkLieferant.MATERIAL);
	
		if (fnd.isNil())
		{
			MsSystem.printError("EinkLieferanten - getDefaultMaterialObject: not found");
			return this.getDefaultObject();
		}
		else
		{
			EinkLieferant one = (EinkLieferant)fnd.result();
			// The found entry is loaded through the database before it is returned; only the
			// last-resort first() entry in getDefaultObject skips this load.
			Einkauf.getEinkauf().getDatabase().queryLoadObject(one);
			return one;
		}
	}
//-------------------------------------------------------------------
   public EinkLieferant getDefaultObject()
//-------------------------------------------------------------------
	{
		MsFound fnd = detectId(EinkLieferant.DEFAULT);
	
		if (fnd.isNil())
		{
			MsSystem.printError("EinkLieferanten - getDefaultObject: not found");
			// Last resort: the first supplier is returned as is, without the database load done on
			// the found path.
			return this.first();
		}
		else
		{
			EinkLieferant one = (EinkLieferant)fnd.result();
			Einkauf.getEinkauf().getDatabase().queryLoadObject(one);
			return one;
		}
	}
//-------------------------------------------------------------------
   public MsAmount getGuthaben()
//-------------------------------------------------------------------
	{
		MsAmount result = new MsAmount();

		// Adds each supplier's credit balance into a fresh amount; an empty list returns the new
		// MsAmount untouched.
		for (int i=0; i<size(); i++)
			result.add(get(i).getGuthaben());

		return result;
	}
//-------------------------------------------------------------------
   public XmlElement getGuthabenKreditoren()
//-------------------------------------------------------------------
	{
		XmlElement kreditoren = new XmlElement("kreditoren");
		for (int i=0; i<size(); i++)
			kreditoren.addXmlElement(this.get(i).getGuthabenKreditor());
		return kreditoren;
	}
//----------------------------------------------------------------------
   public TwGutschriften getGutschriftenFor(EinkGeschue4ftsjahr geschue4ftsjahr)
//----------------------------------------------------------------------
	{
		// The year's credit notes are gathered anew from every supplier at each call, so a credit
		// note made since the last call counts as well.
		EinkGutschriften gutschriften = ((EinkaufVorgue4nge)geschue4ftsjahr.getVorgänge()).getGutschriften(); 
		// Clearing the year's shared list first keeps a second call from holding every credit note
		// twice.
		gutschriften.removeAll();
		{
			for (int i=0;i<size();i++)
			{				
				// The teamwork business year is the same on every pass and is fetched again each
				// time; suppliers are queried with it, not with the purchasing year.
				beltavia.teamwork.komponente.Geschue4ftsjahr tw = geschue4ftsjahr.getTeamworkGeschäftsjahr();
				gutschriften.addAll
				(
							get(i).getGutschriftenFor(tw)	
				);
			}
		}
		// The list returned is the one stored in the year's Vorgänge, so the next call empties and
		// refills what the caller holds.
		return gutschriften;
	}
//-------------------------------------------------------------------
   public EinkLieferanten getLieferantenForLeistung(LieferantLeistung leistung)
//-------------------------------------------------------------------
	{
		// The result is built with the no-argument constructor, so it has no parent set.
		EinkLieferanten lieferanten = new EinkLieferanten();
		
		for (int i=0; i<size(); i++)
			if (get(i).hasLeistung(leistung) || get(i).hasGesamtfertigung())
				lieferanten.add(get(i));
		 
		return lieferanten;
	}
//-------------------------------------------------------------------
   public EinkLieferanten getLieferantenForMaterial(AbstractMaterial material)
//-------------------------------------------------------------------
	{
		EinkLieferanten lieferanten = new EinkLieferanten();
		
		for (int i=0; i<size(); i++)
			if (material.hasLieferinformationenFor(get(i)))
				lieferanten.add(get(i));

		return lieferanten;
	}
//-------------------------------------------------------------------
   public EinkLieferanten getLieferantenSorted()
//-------------------------------------------------------------------
	{
		// Sorting works on a clone without the default and preset entries, so neither special
		// entry appears in the sorted result.
		EinkLieferanten lieferanten = getOhneDefaults();
		// The clone gets this list's parent because compareObjectAsString finds the sort order
		// through parent().
		lieferanten.setParent(parent());
		lieferanten.sort();
		return lieferanten;
	}
//-------------------------------------------------------------------
   public EinkLieferanten getLieferantenSortedBySortierfolge()
//-------------------------------------------------------------------
	{
		EinkLieferanten lieferanten = getOhneDefaults();
		lieferanten.setParent(parent());
		lieferanten.sortBySortierfolge();
		return lieferanten;
	}
//-------------------------------------------------------------------
   public EinkLieferanten getOhneDefaults()
//-------------------------------------------------------------------
	{
		EinkLieferanten uni;

		// Both lookups fall back, so a missing preset makes the default entry be removed twice,
		// and a missing default makes the first supplier be removed in its place; with neither
		// special id present, both calls name the first supplier.
		uni = (EinkLieferanten) createClone();
		uni.remove(getDefaultObject());
		uni.remove(getVorbelegung());
		return uni;
	}
//----------------------------------------------------------------------
   public TwRechnungen getRechnungenFor(EinkGeschue4ftsjahr geschue4ftsjahr)
//----------------------------------------------------------------------
	{
		// The invoices follow the same rule: they are gathered anew at each call.
		EinkRechnungen rechnungen = ((EinkaufVorgue4nge)geschue4ftsjahr.getVorgänge()).getRechnungen(); 
		rechnungen.removeAll(); // von allen Lieferanten zusammentragen
		{  
			for (int i=0;i<size();i++)
			{				
				// Same pattern as getGutschriftenFor: the teamwork year goes to each supplier, and
				// the year's own invoice list is refilled in place.
				beltavia.teamwork.komponente.Geschue4ftsjahr tw = geschue4ftsjahr.getTeamworkGeschäftsjahr();
				rechnungen.addAll
				(
							get(i).getRechnungenFor(tw)	
				);
			}
		}
		return rechnungen;
	}
//-------------------------------------------------------------------
   public EinkLieferant getVorbelegung()
//-------------------------------------------------------------------
	{
		// Fallback chain for the preset entry: the default supplier, then the first supplier.
		MsFound fnd = detectId(EinkLieferant.VORBELEGUNG);
	
		if (fnd.isNil())
		{
			MsSystem.printError("EinkLieferanten - getVorbelegung: not found");
			return this.getDefaultObject();
		}
		else
		{
			EinkLieferant one = (EinkLieferant)fnd.result();
			Einkauf.getEinkauf().getDatabase().queryLoadObject(one);
			return one;
		}
	}
//-------------------------------------------------------------------
   public String infoString()
//-------------------------------------------------------------------
	{
		return super.infoString();		
	}
//-------------------------------------------------------------------
   public static void main(String[] arg)
//-------------------------------------------------------------------
	{
		MsObject dummy = new EinkLieferanten();
		System.out.println("Dummy: " + dummy.toString());
	}
//-------------------------------------------------------------------
   public EinkLieferant newItem()
//-------------------------------------------------------------------
	{
		// The new supplier gets this list's parent and takes its starting values from the preset
		// entry; each getVorbelegung() call repeats the id search and the database load.
		EinkLieferant lf = new EinkLieferant(parent());

		// Fuelle mit Werten gemaess Vorbelegungsobjekt
		lf.setStatus(getVorbelegung().getStatus());
		// Status, tax rate, payment method, bank, currency and shipping method are set from the
		// preset's own objects, while text and number fields are passed through copy().
		lf.setUmsatzsteuer(getVorbelegung().getUmsatzsteuer());
		lf.setKundenNummer(getVorbelegung().getKundenNummer().copy());
		lf.setUmsatzsteuerIdNummer(getVorbelegung().getUmsatzsteuerIdNummer().copy());
		lf.setBemerkungen(getVorbelegung().getBemerkungen().copy());
		lf.setZahlungsWeise(getVorbelegung().getZahlungsWeise());
		lf.getBankKonto().setBank(getVorbelegung().getBankKonto().getBank());	
		// Two cash-discount tiers, numbered 1 and 2, each take percent and days from the matching
		// tier of the preset.
		lf.getSkonto(1).setProzent(getVorbelegung().getSkontoProzent(1).copy());
		lf.getSkonto(1).setTage(getVorbelegung().getSkontoTage(1).copy());
		lf.getSkonto(2).setProzent(getVorbelegung().getSkontoProzent(2).copy());
		lf.getSkonto(2).setTage(getVorbelegung().getSkontoTage(2).copy());
		lf.setZiel(getVorbelegung().getZiel().copy());
		lf.setKreditLimit(getVorbelegung().getKreditLimit().copy());
		lf.setWährung(getVorbelegung().getWährung());
		lf.setHomepage(getVorbelegung().getHomepage().copy());
		lf.getBestellvorschläge().setVersandArt(getVorbelegung().getBestellvorschläge().getVersandArt());
		// Order proposals point at the new supplier's own first contact person and its own
		// address, not at the preset's.
		lf.getBestellvorschläge().setAnsprechpartner(lf.getAnsprechpartner(0));
		lf.getBestellvorschläge().setAnschrift(lf.getAnschrift());

		// The supplier is added to the list only after all defaults are set.
		add(lf);
		return lf; 
	}
//-------------------------------------------------------------------
   public boolean queryNameAlreadyExists(MsString name)
//-------------------------------------------------------------------
	{
		// The comparison ignores case, so a name differing only in case, such as abc against ABC,
		// counts as taken.
		for (int i=0; i<size(); i++)
			if (get(i).getName().get().equalsIgnoreCase(name.get()))
				return true;
		return false;		
	}
//-------------------------------------------------------------------
   public EinkLieferant searchForImport(String name)
//-------------------------------------------------------------------
	{
		// The raw import name is first normalised to a known spelling; the match on supplier names
		// then ignores case, and with no match the default material supplier is returned.
		String impName = searchNameForImport(name);
		for(int i=0;i<size();i++)
		{
			if(get(i).getName().get().equalsIgnoreCase(impName))
				return get(i);
		}
	
		return getDefaultMaterialObject();
	}
//-------------------------------------------------------------------
   public void setGuthabenVorjahr()
//-------------------------------------------------------------------
	{
		for (int i=0; i<size(); i++)
			get(i).setGuthabenVorjahrNow();
	}

//-------------------------------------------------------------------
   static public String searchNameForImport(String name)
//-------------------------------------------------------------------
	{
		// Rewrites variant spellings and abbreviations found in import data to one spelling per
		// supplier. The checks run one after another, not as else-if, so a rewritten name is
		// tested again by later rules. Prefix rules compare the first n characters, or the whole
		// string when it is shorter: with n = 7, a 12-character input is compared by its first 7
		// characters, while a 5-character input is compared whole and cannot equal a 7-character
		// literal. A null name throws.
		if(name.substring(0,Math.min(name.length(),7)).equalsIgnoreCase("Classen"))
			name="Classen";
		if(name.equalsIgnoreCase("Mayspies"))
			name="May" + (char)0x20 + (char)0x2b + (char)0x20 + "Spies";
		if(name.equalsIgnoreCase("may-spies"))
			name="May" + (char)0x20 + (char)0x2b + (char)0x20 + "Spies";
		if(name.equalsIgnoreCase("M" + (char)0x20 + (char)0x2b + (char)0x20 + "S"))
			name="May" + (char)0x20 + (char)0x2b + (char)0x20 + "Spies";
		if(name.equalsIgnoreCase("M+S"))
			name="May" + (char)0x20 + (char)0x2b + (char)0x20 + "Spies";
		if(name.equalsIgnoreCase("M & S"))
			name="May" + (char)0x20 + (char)0x2b + (char)0x20 + "Spies";
		if(name.substring(0,Math.min(name.length(),3)).equalsIgnoreCase("M&S"))
			name="May" + (char)0x20 + (char)0x2b + (char)0x20 + "Spies";
		if(name.equalsIgnoreCase("Papier-Union"))
			name="Papier" + (char)0x20 + "Union";
		if(name.equalsIgnoreCase("Union"))
			name="Papier" + (char)0x20 + "Union";
		if(name.equalsIgnoreCase("PU"))
			name="Papier" + (char)0x20 + "Union";
		if(name.substring(0,Math.min(name.length(),14)).equalsIgnoreCase("Schneidersöhne"))
			name="Schneidersöhne";
		if(name.equalsIgnoreCase("S" + (char)0x20 + (char)0x2b + (char)0x20 + "S"))
			name="Schneidersöhne";
		if(name.equalsIgnoreCase("S+S"))
			name="Schneidersöhne";
		if(name.equalsIgnoreCase("S & S"))
			name="Schneidersöhne";
		if(name.equalsIgnoreCase("S&S"))
			name="Schneidersöhne";
		if(name.substring(0,Math.min(name.length(),6)).equalsIgnoreCase("Europa"))
			name="Europa" + (char)0x20 + "Carton";
		if(name.equalsIgnoreCase("ECA"))
			name="Europa" + (char)0x20 + "Carton";
		if(name.substring(0,Math.min(name.length(),5)).equalsIgnoreCase("Hansa"))
			name="Hansa" + (char)0x20 + "Papier";
		if(name.substring(0,Math.min(name.length(),15)).equalsIgnoreCase("Deutsche" + (char)0x20 + "Papier"))
			name="Deutsche" + (char)0x20 + "Papier";
		if(name.substring(0,Math.min(name.length(),5)).equalsIgnoreCase("Geese"))
			name="Geese";
		if(name.substring(0,Math.min(name.length(),9)).equalsIgnoreCase("Römerturm"))
			name="Römerturm";
		if(name.substring(0,Math.min(name.length(),9)).equalsIgnoreCase("Fedrigoni"))
			name="Fedrigoni";
		return name;
	
	}
//-------------------------------------------------------------------
   public void updateSelectionStati()
//-------------------------------------------------------------------
	{
		for (int i=0; i<size(); i++)
			get(i).updateSelectionStati();
	}
//----------------------------------------------------------------------
   public MsFound searchForAngebot(EinkLieferant lieferant, TwNummer id, MsString nummer)
//----------------------------------------------------------------------
	{
		// The default supplier stands for all suppliers, so its search is unrestricted; any other
		// supplier limits the search to its own Vorgänge. Offers and orders use searchForTitel,
		// while credit notes, deliveries and invoices use searchForFremdeNummer.
		if (lieferant.isDefaultObject())
			return TwPositionenFrames.searchForTitel(id,nummer,"einkangebot");
		else
			return TwPositionenFrames.searchForTitel(id,nummer,"einkangebot",lieferant.getVorgänge());		
	}
//----------------------------------------------------------------------
   public MsFound searchForBestellung(EinkLieferant lieferant, TwNummer id, MsString nummer)
//----------------------------------------------------------------------
	{
		if (lieferant.isDefaultObject())
			return TwPositionenFrames.searchForTitel(id,nummer,"einkbestellung");
		else
			return TwPositionenFrames.searchForTitel(id,nummer,"einkbestellung",lieferant.getVorgänge());		
	}
//----------------------------------------------------------------------
   public MsFound searchForGutschrift(EinkLieferant lieferant,TwNummer id, MsString nummer)
//----------------------------------------------------------------------
	{
		// Credit notes follow the same default-versus-single-supplier rule.
		if (lieferant.isDefaultObject())
			return TwPositionenFrames.searchForFremdeNummer(id,nummer,"einkgutschrift");
		else
			return TwPositionenFrames.searchForFremdeNummer(id,nummer,"einkgutschrift",lieferant.getVorgänge());		
	}
//----------------------------------------------------------------------
   public MsFound searchForLieferung(EinkLieferant lieferant,TwNummer id, MsString nummer)
//----------------------------------------------------------------------
	{
		if (lieferant.isDefaultObject()) // dann ueber alle Lieferanten verteilt
			return TwPositionenFrames.searchForFremdeNummer(id, nummer, "einklieferung");
		else
			return TwPositionenFrames.searchForFremdeNummer(id, nummer, "einklieferung", lieferant.getVorgänge());		
	}
//----------------------------------------------------------------------
   public MsFound searchForRechnung(EinkLieferant lieferant,TwNummer id, MsString nummer)
//----------------------------------------------------------------------
	{
		if (lieferant.isDefaultObject())
			return TwPositionenFrames.searchForFremdeNummer(id, nummer, "einkrechnung");
		else
			return TwPositionenFrames.searchForFremdeNummer(id, nummer, "einkrechnung", lieferant.getVorgänge());		
	}
//-------------------------------------------------------------------
   void newMethod()
//-------------------------------------------------------------------
	{
	}
//-------------------------------------------------------------------
   public EinkLieferanten getLieferantenForMaterialtyp(LieferantLeistung leistung)
//-------------------------------------------------------------------
	{
		EinkLieferanten lieferanten = new EinkLieferanten();
		
		for (int i=0; i<size(); i++)
			if (get(i).hasLeistung(leistung))
				lieferanten.add(get(i));
		 
		return lieferanten;
	}
//-------------------------------------------------------------------
   public EinkLieferanten getLieferantenForFremdleistung()
//-------------------------------------------------------------------
	{
		EinkLieferanten lieferanten = new EinkLieferanten();
		
		for (int i=0; i<size(); i++)
			if (get(i).getLeistungen().hasFremdleistung())
				lieferanten.add(get(i));
		 
		return lieferanten;
	}
//-------------------------------------------------------------------
   public MsInteger getAnzahlOffeneRechnungen()
//-------------------------------------------------------------------
	{
		// Adds up each supplier's count of open invoices; an empty list returns the fresh
		// MsInteger untouched.
		MsInteger result = new MsInteger();

		for (int i=0; i<size(); i++)
			result.add(get(i).getAnzahlOffeneRechnungen());

		return result;
	}
//-------------------------------------------------------------------
   public MsAmount getGesamtOffen()
//-------------------------------------------------------------------
	{
		// Total of open amounts across all suppliers, built the same way.
		MsAmount result = new MsAmount();

		for (int i=0; i<size(); i++)
			result.add(get(i).getGesamtOffen());

		return result;
	}
//----------------------------------------------------------------------
   public MsFound searchForAngebot(TwNummer id)
//----------------------------------------------------------------------
	{
		// Searches by number alone across all offers, with no supplier restriction.
		return TwPositionenFrames.searchFor(id,"einkangebot");		
	}
//----------------------------------------------------------------------
   public MsFound searchForBestellung(TwNummer id)
//----------------------------------------------------------------------
	{
		return TwPositionenFrames.searchFor(id,"einkbestellung");		
	}
//----------------------------------------------------------------------
   public MsFound searchForKundennummer(MsString kundennummer)
//----------------------------------------------------------------------
	{
		MsFound fnd = new MsFound();
		// Stops at the first supplier whose customer number equals the given one; with duplicates
		// the earlier entry wins, and with no match the MsFound holds no result.
		for (int i=0; i<size(); i++)
		{
			if (get(i).getKundenNummer().equals(kundennummer))
			{
				fnd.result(get(i));
				break;
			}		
		}
		return fnd;		
	}
//----------------------------------------------------------------------
   public MsFound searchForRechnung(TwNummer id)
//----------------------------------------------------------------------
	{
		return TwPositionenFrames.searchFor(id, "einkrechnung");		
	}
//----------------------------------------------------------------------
   public MsFound searchForRechnung(MsString nummer)
//----------------------------------------------------------------------
	{
		// Searches invoices by the external number only, without a TwNummer or supplier.
		return TwPositionenFrames.searchForFremdeNummer(nummer, "einkrechnung");		
	}
// ---------------------------------------------------------------------
   public void initOffeneBeträge()
// ---------------------------------------------------------------------
	{
		// Each supplier resets the open amounts of its own invoices.
		for(int i=0;i<size();i++)
				get(i).getRechnungen().initOffeneBeträge();	
	}
//-------------------------------------------------------------------
   public NamedObjectIds getKundennummernAsNameObjectIds()
//-------------------------------------------------------------------
	{
		NamedObjectIds kundennummernAsIdNamePair = new NamedObjectIds();
		for (int i = 0 ; i< size(); i++)
			kundennummernAsIdNamePair.add(new NamedObjectId(get(i).getKundenNummer().get(),get(i).getGeldKreditor()));
		return kundennummernAsIdNamePair;
	}
}
