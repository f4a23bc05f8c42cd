package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaPathNamenGenerated;
import beltavia.system.MsObject;

public class BuhaPathNamen extends BuhaPathNamenGenerated   {

	
	public BuhaPathNamen () {
		super();
	}

	public BuhaPathNamen (Integer pId) {
		super (pId);
	}

	public BuhaPathNamen (MsObject pParent) {
		super (pParent);									
	}

	//==========================================================================
	/**
	 * Die main Methode in [BuhaPathNamen].
	 */
	public static void main (String[] pArgs) {

		MsObject dummy = new BuhaPathNamen();
		System.out.println ("Dummy: " + dummy.toString());
		}

	//==========================================================================
	/**
	 * get set Info String .
	 * 
	 * @return the info string.
	 * 

	*/ 
	public String infoString () { 
		return super.infoString();

	 } 

	//==========================================================================
	/**
	 * Detect String: finds the path name equal to the given string, ignoring
	 * case, or creates and adds a new one.
	 * 
	 * @param pString the path name to look for.
	 * @return the found or newly created path name.
	 * 

	*/ 
	public BuhaPathName detectString (String pString) { 

		// Linear scan; the first case-insensitive match wins, so "C:\Daten" and "c:\daten" resolve
		// to the same entry.
		for (int i = 0; i < size(); i++ ) {
			if (get(i).getString().get().equalsIgnoreCase(pString)) return get(i);
		}
		// The new entry gets the collection's parent and, through that constructor, is registered
		// with the database before being added here.
		BuhaPathName newPathName = new BuhaPathName(parent());
		newPathName.setString(pString);
		add (newPathName);
		return newPathName;
	 } 

	void newMethod () {
	}
}
