/*
 * Holds the Nachkalkulationmaterial entries of a Nachkalkulation and builds, filters and searches
 * them. The createMaterial overloads each add a new entry and hand back last(), so they rely on
 * add appending at the end. getMaterialien keeps only the entries that report isRealMaterial. Both
 * Lagerteil searches work on that filtered list, so they never find an entry that is not real. The
 * two NamedObjectIds builders put a fixed first entry ahead of the rest for selection lists.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.NachkalkulationmaterialGenerated;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationmaterialienGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Collection of Nachkalkulationmaterial entries; the inherited get, first and last cast entries
 * back to Nachkalkulationmaterial, so only that type should be added.
 */
public class Nachkalkulationmaterialien extends beltavia.nachkalkulation.komponente.generated.NachkalkulationmaterialienGenerated {

/*
 * dummyConstructor für den generator
 */
public Nachkalkulationmaterialien ()  {
	
	super();
	
}

public Nachkalkulationmaterialien (java.lang.Integer nr)  {
	
	super(nr);
	
}

public Nachkalkulationmaterialien (MsObject parent)  {
	
	super(parent);
	
}

// Ich will hier eine Uebersicht des Materialverbrauchs. Es reicht, das auf dem ersten und zweiten Level zu machen
public void append2LevelsAsXmlTo(int anzahl,XmlElement xml) {
	
	// Delegates to each entry in list order, so every material appends its own two levels to the
	// same xml element with the same anzahl.
	for (int i = 0; i<this.size();i++) {
		get(i).append2LevelsAsXmlTo(anzahl, xml);
	}
	
}

public NamedObjectIds asNamedObjectIdsMitUnbestimmt() {
        
        NamedObjectIds result = new NamedObjectIds();
                
        // The default material comes from the Nachkalkulation singleton, not from this list, and
        // is placed first so it leads the selection; this list's own entries follow in their
        // order.
        result.add(Nachkalkulation.getInstance().getDefaultMaterial().asNamedObjectId());        
                
        //Alle anderen Materialien
        result.addAll(this.asNamedObjectIds());
        return result;                
                
    }

public Nachkalkulationmaterial createMaterial(MaterialKategorie kategorie, ObjectId lagerteilId, MsString titel)  {
	// Each overload passes its arguments to the matching Nachkalkulationmaterial constructor;
	// last() yields the entry just added only as long as add appends to the end.
	add(new Nachkalkulationmaterial(kategorie, lagerteilId, titel));
	return last();
}

public Nachkalkulationmaterial createMaterial(MaterialKategorie kategorie, ObjectId lagerteilId, MsString titel, ObjectId sollistbezugId)  {
	add(new Nachkalkulationmaterial(kategorie, lagerteilId, titel, sollistbezugId));
	return last();
}

public Nachkalkulationmaterial createMaterial(Nachkalkulation parent, ObjectId lagerteilId, MsString titel)  {
	add(new Nachkalkulationmaterial(parent, lagerteilId, titel));
	return last();
}

public Nachkalkulationmaterial createMaterial(Nachkalkulationmaterial parent, MaterialKategorie kategorie, MsString titel)  {
	add(new Nachkalkulationmaterial(parent, kategorie, titel));
	return last();
}

public Nachkalkulationmaterial createMaterial(Nachkalkulationmaterial parent, MaterialKategorie kategorie, ObjectId lagerteilId, MsString titel)  {
	add(new Nachkalkulationmaterial(parent, kategorie, lagerteilId, titel));
	return last();
}

public Nachkalkulationmaterial createMaterial(Nachkalkulationmaterial parent, MaterialKategorie kategorie, ObjectId lagerteilId, MsString titel, ObjectId sollistbezugId)  {
	add(new Nachkalkulationmaterial(parent, kategorie, lagerteilId, titel, sollistbezugId));
	return last();
}

public Nachkalkulationmaterial createMaterial(Nachkalkulationmaterial parent, ObjectId lagerteilId, MsString titel)  {
	add(new Nachkalkulationmaterial(parent, lagerteilId, titel));
	return last();
}

public Nachkalkulationmaterial createMaterial(Nachkalkulationmaterial parent, ObjectId lagerteilId, MsString titel, ObjectId sollistbezugId)  {
	add(new Nachkalkulationmaterial(parent, lagerteilId, titel, sollistbezugId));
	return last();
}

public void createNachkalkNodes(Nachkalkulationmaterial parent, ObjectId lagerteilId, MsString titel)  {
	// Same construction as the createMaterial overload with parent, lagerteilId and titel, but the
	// new entry is not returned, so a caller that needs it has to take last() itself.
	add(new Nachkalkulationmaterial(parent, lagerteilId, titel));
}

/*
 *  das ist falsch. Es gibt eigene Objekte, nicht nur Stammdaten. 
 */
 public Nachkalkulationmaterial getDefaultMaterial() {
	 
	 // Linear scan for the entry whose id is 2, where the first match wins; if no entry has that
	 // id, the first entry of the list is returned instead.
	 for (int i=0;i<size();i++) {
		 if (get(i).getIdAsInt() == 2) return get(i);
	 }	 
	 return first();
 }

public Nachkalkulationmaterialien getMaterialien() {
	
	// The result is a new list built with the parent-less constructor and keeps the order of this
	// list.
	Nachkalkulationmaterialien materialien = new Nachkalkulationmaterialien();
	for (int i = 0; i < size(); i++) {
		//selektiere die, die REALE Materialien repräsentieren
		if (get(i).isRealMaterial()) materialien.add(get(i));		
	}
	return materialien;

}

/*
 * Selektiere die Materialien von der uebergebenen Gruppe (uebergebene MaterialKategorie)
 */
public Nachkalkulationmaterialien getMaterialien(MaterialKategorie gruppenkategorie) {
	
	// Same filtering as getMaterialien(), but each entry decides through
	// isRealMaterial(gruppenkategorie) whether it belongs to the given group.
	Nachkalkulationmaterialien materialien = new Nachkalkulationmaterialien();
	for (int i = 0; i < size(); i++) {
		//selektiere die, die REALE Materialien repräsentieren
		if (get(i).isRealMaterial(gruppenkategorie)) materialien.add(get(i));		
	}
	return materialien;
	
}

public java.lang.String infoString() {
	return super.infoString();
}

public static void main(String[] args) {
	// Builds an empty instance through the no-argument constructor and prints its toString.
	MsObject dummy = (MsObject)new Nachkalkulationmaterialien();
	System.out.println("Dummy: " + dummy.toString());
}

public void materialienAsXml(){	
}

public Kostenstelle searchKostenstelleForLagerteil(beltavia.system.ObjectId lagerteilId) {
	
	// Only real materials are searched, so a Lagerteil carried only by a non-real entry counts as
	// unknown here.
	Nachkalkulationmaterialien materialienListe = getMaterialien();
	
	for (int i=0; i<((NachkalkulationmaterialienGenerated)materialienListe).size();i++)  {
		// The first match in list order wins; later entries with the same Lagerteil id are
		// ignored.
		if (((NachkalkulationmaterialGenerated)(materialienListe.get(i))).getLagerteilId().equals(lagerteilId)) 
			return (materialienListe.get(i)).getKostenstelle() ;
	}
	
	// das darf nicht sein
	beltavia.system.MsSystem.printError("Nachkalkulationmaterialien searchKostenstelleForLagerteil -  Unbekanntes Lagerteil: " + lagerteilId);
	// For an unknown Lagerteil an error is printed and a new Kostenstelle is returned rather than
	// null, so this path hands the caller an object.
	return new Kostenstelle();
		
}

public Nachkalkulationmaterial searchMaterialForLagerteil(beltavia.system.ObjectId lagerteilId) {
	
	Nachkalkulationmaterialien materialienListe = getMaterialien();
	
	for (int i=0; i<((NachkalkulationmaterialienGenerated)materialienListe).size();i++)  {
		// Same search as searchKostenstelleForLagerteil, but it returns the matching material
		// itself; with no match an error is printed and a new Nachkalkulationmaterial is returned.
		if (((NachkalkulationmaterialGenerated)(materialienListe.get(i))).getLagerteilId().equals(lagerteilId)) return materialienListe.get(i);
	}
	
	// das darf nicht sein
	beltavia.system.MsSystem.printError("Nachkalkulationmaterialien searchMaterialForLagerteil -  Unbekanntes Lagerteil: " + lagerteilId);
	return new Nachkalkulationmaterial();
		
}


public void showMaterialBaum() {

	// Each entry shows its own subtree of materials, in list order.
	for (int i = 0; i < size(); i++) {
		this.get(i).showMaterialBaum();
	}
			
}

public Nachkalkulationmaterial createMaterial(Nachkalkulationmaterial parent, ObjectId lagerteilId, ObjectId sollistbezugId) {
	
	// Variant without titel: the entry gets parent, Lagerteil and sollistbezugId and is returned
	// through last().
	add(new Nachkalkulationmaterial(parent, lagerteilId, sollistbezugId));
	return last();
			
}

// liefert immer das Default-Material, die Parameter werden nicht ausgewertet
public Nachkalkulationmaterial searchMaterialForImportOLD(MsInteger auftragId, MsInteger artikelNummer) {

	return getDefaultMaterial();
	
}

// Implementation von NamedTable Zeug
public NamedObjectIds asNamedObjectIdsHitListeMitUnbestimmt() {
        
        NamedObjectIds result = new NamedObjectIds();
                
        // A placeholder with id 0 stands for an undetermined material and comes first. The rest
        // are the hit list items of the Nachkalkulation singleton, not the entries of this list.
        result.add(new NamedObjectId("unbestimmt","nachkalkulationmaterial",0));
                
        //Alle anderen Materialien
        result.addAll(Nachkalkulation.getInstance().getMaterialhitlisteItems().asNamedObjectIds());
        return result;                
                
    }

public void createNachkalkMaterial(Nachkalkulationmaterial parent, ObjectId lagerteilId, XmlElement materialTag, ObjectId nachkalkId) {
	// The new entry is built from the XML material element together with its parent, Lagerteil and
	// Nachkalkulation id; unlike createMaterial, this method does not return it.
	add(new beltavia.nachkalkulation.komponente.Nachkalkulationmaterial(parent,lagerteilId, materialTag, nachkalkId));
}   

}
