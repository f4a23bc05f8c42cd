/*
 * The collection of DocumentStatus entries, where each status is identified only by its position.
 * initDocumentStati adds eight statuses in a fixed order, and the getters read fixed indexes in
 * that order, so getEmailError returns index 6, "E-Mail Fehler". Inserting or reordering entries
 * there shifts what every getter returns.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.DocumentStatiGenerated;
import beltavia.system.MsObject;

public class DocumentStati extends DocumentStatiGenerated {
	protected  int UNBESTIMMT;
	protected  int PDF_ERSTELLT;
	protected  int GEDRUCKT;
	protected  int PER_POST_VERSCHICKT;
	protected  int POSTEMPFANG_BESTÄTIGT;
	protected  int EMAIL_ABGESCHICKT;
	protected  int EMAIL_ERROR;
	protected  int IMPORTIERT;
	public DocumentStati() {
	}

	public DocumentStati(Integer pId) {
		this();
		setId(pId);
	}

	public DocumentStati(MsObject pParent) {
		this();
		setParent(pParent);
	}
	// fixed positions of the stati in this collection
	public DocumentStatus getDefaultStatus() {
		return get(0);
	}

	public DocumentStatus getEmailAbgeschickt() {
		return get(5);
	}

	public DocumentStatus getEmailError() {
		return get(6);
	}

	public DocumentStatus getImportiert() {
		return get(7);
	}

	public DocumentStatus getPdfErstellt() {
		return get(1);
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Each DocumentStatus built with parent() registers itself with the database. Calling this
	 * twice appends eight more entries, and the getters still return the first eight.
	 */
	public void initDocumentStati() {
		add(new DocumentStatus(parent(), "unbestimmt"));
		add(new DocumentStatus(parent(), "PDF erstellt"));
		add(new DocumentStatus(parent(), "gedruckt"));
		add(new DocumentStatus(parent(), "abgeschickt"));
		add(new DocumentStatus(parent(), "Empfang bestätigt"));
		add(new DocumentStatus(parent(), "E-Mail abgeschickt"));
		add(new DocumentStatus(parent(), "E-Mail Fehler"));
		add(new DocumentStatus(parent(), "importiert"));
	}
	public static void main(String[] args) {
		MsObject test = new DocumentStati();
		System.out.println("Dummy: " + test.toString());
	}
}
