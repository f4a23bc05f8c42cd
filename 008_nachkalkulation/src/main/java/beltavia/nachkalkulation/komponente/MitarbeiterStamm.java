/*
 * Holds a list of Mitarbeiter objects. It offers factory methods that build and append new
 * employees, a default lookup that prefers the entry with id 1, a name search that falls back to
 * that default, and a filter that copies active entries into a new list.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MitarbeiterStammGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public class MitarbeiterStamm extends MitarbeiterStammGenerated
{

    public MitarbeiterStamm()
    {
    }

    public MitarbeiterStamm(Integer id)
    {
        this();
        setId(id);
    }

    public MitarbeiterStamm(MsObject parent)
    {
        super(parent);
    }


    public static void main(String[] args)
    {
        MsObject theDummy = new MitarbeiterStamm();
        System.out.println("Dummy: "+theDummy.toString());
    }

    
    public String infoString()
    {
    	return super.infoString();
    }    

    /**
     * The id passed to the employee is the list number minus one, and the personnel number starts
     * at 0.
     */
    public void createMitarbeiter(Nachkalkulation nachkalkulation, int listenNummer, MsString name)
    {
        add(new Mitarbeiter(parent(), new MsInteger(listenNummer-1), name, new MsInteger(0)));
    }

    /**
     * The new employee's parent is the given Nachkalkulation, not this list's parent.
     */
    public void createMitarbeiter(Nachkalkulation nachkalkulation, MsInteger initialId, MsString name, MsInteger persNummer)
    {
        add(new Mitarbeiter(nachkalkulation, initialId, name, persNummer));
    }

    public void createMitarbeiter(ObjectId initialId, MsString name, MsInteger persNummer)
    {
        add(new Mitarbeiter(parent(), initialId, name, persNummer));
    }

	/**
	 * Scans linearly for id 1; if there is none, the first entry is returned instead.
	 */
	public Mitarbeiter getDefaultMitarbeiter() {
		for (int i=0;i<size();i++)
			if (get(i).getIdAsInt() == 1)
			    	return get(i);
		return first();
	}

	/**
	 * An unknown name never yields null here but the default employee, so callers cannot tell a
	 * miss from a match on the default.
	 */
	public Mitarbeiter searchMitarbeiter(MsString mitarbeiterName)
	 {
        for (int i=0;i<size();i++)
        	if (get(i).getName().equals(mitarbeiterName))
            	return get(i);
        return getDefaultMitarbeiter();
    }

	/**
	 * Entries without a status are left out, as are inactive ones. The result is a fresh list
	 * built with the no-argument constructor.
	 */
	public MitarbeiterStamm getAlleAktiven() {
		MitarbeiterStamm theStamm = new MitarbeiterStamm();
		// das erste Element wird übersprungen
		for (int i=1;i<size();i++)
			if (get(i).getStatus() != null && get(i).getStatus().isAktiv())
				theStamm.add(get(i));
		return theStamm;
	}	    

}
