/*
 * A named document status. The constructors taking a parent register the new instance with the
 * database, while the id-only constructor gives a shell to be loaded. infoString shows the name,
 * and getSqlParent supplies the parent for persistence.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.DocumentStatusGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class DocumentStatus extends DocumentStatusGenerated {
	public DocumentStatus() {
	}

	public DocumentStatus(Integer pId) {
		this();
		setId(pId);
	}

	public DocumentStatus(MsObject pParent) {
		this();
		setParent(pParent);
		MsSystem.getDatabase().addObject(this);
	}

	public DocumentStatus(MsObject pParent, String pName) {
		this(pParent);
		setName(pName);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return getName().get();
	}

	public static void main(String[] args) {
		MsObject test = new DocumentStatus();
		System.out.println("Dummy: " + test.toString());
	}
}
