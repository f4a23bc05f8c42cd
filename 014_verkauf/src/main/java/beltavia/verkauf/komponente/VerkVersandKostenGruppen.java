/*
 * Collects the shipping cost groups and resolves a group by name, falling back to the first group
 * and creating one when the collection is empty.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkVersandKostenGruppenGenerated;

/**
   Sammelt die Versandkostengruppen
 */
public class VerkVersandKostenGruppen extends VerkVersandKostenGruppenGenerated
{
protected int defaultGruppe = 0;

public VerkVersandKostenGruppen()
{
	super();
}

public VerkVersandKostenGruppen(final Integer id)
{
	super(id);
}

public VerkVersandKostenGruppen(final MsObject parent)
{
	super(parent);
}

public VerkVersandKostenGruppe getDefaultKostengruppe()
{
    // An empty collection first gets a new group whose parent is the Verkauf component and which
    // its constructor registers with the database, so get(0) has an element to return.
    if (isEmpty())
       add(new VerkVersandKostenGruppe(Verkauf.getVerkauf()));
    return get(0);
}

public String infoString()
{
	return(super.infoString());
}

/**
   Main Method zum Testen
 */
public static void main(String[] args)
{
	MsObject dummy = new VerkVersandKostenGruppen();	
	System.out.println("Dummy: " + dummy.toString());
}

void newMethod() {}

/**
   Liefert die Kostengruppe mit dem gesuchten Namen, sonst die Standard-Kostengruppe
 */
public VerkVersandKostenGruppe searchVersandKostenGruppe(String gruppe)
{
    // The match is exact and case-sensitive, and the first match wins; a null or unknown name, say
    // "express" when only "Express" exists, yields the default group.
    for (int i=0;i<size();i++)
       if (get(i).getString().get().equals(gruppe))
          return get(i);
    return getDefaultKostengruppe();                
}  

public VerkVersandKostenGruppe newItem()
{
    VerkVersandKostenGruppe gruppe = new VerkVersandKostenGruppe(parent());
    add(gruppe);
    return gruppe;
}
}
