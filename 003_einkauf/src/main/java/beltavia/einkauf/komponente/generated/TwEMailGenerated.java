/*
 * Extends MsEMail with the constructors that set an id or a parent; importData and infoString pass
 * straight to MsEMail.
 */
package beltavia.einkauf.komponente.generated;

public abstract class TwEMailGenerated extends beltavia.system.MsEMail
{
	public TwEMailGenerated()
	{
	}

	public TwEMailGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwEMailGenerated(beltavia.system.MsObject parent)
	{
		this();
		setParent(parent);
	}

	@Override
	public void importData(beltavia.system.ImportedData importedData, beltavia.system.xmlmessages.XmlElement xmlElement)
	{
		// Adds nothing to the import, so XML handling is exactly that of MsEMail.
		super.importData(importedData, xmlElement);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
	
}
