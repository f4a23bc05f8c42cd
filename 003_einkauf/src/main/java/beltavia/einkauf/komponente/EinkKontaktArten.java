package beltavia.einkauf.komponente;

import beltavia.system.MsObject;

public class EinkKontaktArten extends beltavia.einkauf.komponente.generated.EinkKontaktArtenGenerated {

	/**
	 * These int fields are never read here; the getters use fixed indices instead.
	 */
	private int TELEFON;
	private int POST;
	private int PERSON;
	private int FAX;
	private int EMAIL;

	public EinkKontaktArten() {
		super();
	}

	/**
	 * @param theObjectId
	 */
	public EinkKontaktArten(Integer theObjectId) {
		super(theObjectId);
	}

	/**
	 * @param theParent
	 */
	public EinkKontaktArten(MsObject theParent) {
		super(theParent);
	}

	/**
	 * Returns the contact kind "email" (index 4).
	 */
	public EinkKontaktArt getEmail() {
		// The getters depend on the collection order telephone, post, personal, fax, email at
		// indices 0 to 4; reordering the entries changes what every getter returns.
		return (((beltavia.einkauf.komponente.generated.EinkKontaktArtenGenerated) this)
				.get(4));
	}
	/**
	 * Returns the contact kind "fax" (index 3).
	 */
	public EinkKontaktArt getFax() {
		return (((beltavia.einkauf.komponente.generated.EinkKontaktArtenGenerated) this)
				.get(3));
	}
	/**
	 * Returns the contact kind "personal" (index 2).
	 */
	public EinkKontaktArt getPerson() {
		return (((beltavia.einkauf.komponente.generated.EinkKontaktArtenGenerated) this)
				.get(2));
	}
	/**
	 * Returns the contact kind "post" (index 1).
	 */
	public EinkKontaktArt getPost() {
		return (((beltavia.einkauf.komponente.generated.EinkKontaktArtenGenerated) this)
				.get(1));
	}
	/**
	 * Returns the contact kind "telephone" (index 0).
	 */
	public EinkKontaktArt getTelefon() {
		return (((beltavia.einkauf.komponente.generated.EinkKontaktArtenGenerated) this)
				.get(0));
	}
	/**
	 * Information about this object.
	 */
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Dies ist nur zu Testzwecken da.
	 */
	public static void main(String[] args) {
		MsObject dummy;

		dummy = new beltavia.einkauf.komponente.EinkKontaktArten();
		System.out.println("Dummy: " + dummy.toString());

	}

	/**
	 * This method searches for some strings used by import and
	 * returns the associated EinkKontaktart.
	 * 
	 * @param objectName
	 * @return the associated EinkKontaktart
	 */
	public EinkKontaktArt searchForImport(String objectName){
		// Matching ignores case but needs the exact wording, spaces included; a null objectName
		// throws before any match is tried.
		if (objectName.equalsIgnoreCase("per Post")){
			return this.getPost();
		}
		if (objectName.equalsIgnoreCase("pers\u00f6nlich")){
			return this.getPerson();
		}
		if (objectName.equalsIgnoreCase("per Fax")){
			return this.getFax();
		}
		if (objectName.equalsIgnoreCase("per Email")){
			return this.getEmail();
		}
		// else
		return getTelefon();
	}

	void newMethod() {
	}
}
