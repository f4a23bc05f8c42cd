/*
 * Typed list of Material elements over the inherited elements store: getElementTyp names the
 * element type, and get, first and last cast stored entries to Material.
 */
package beltavia.produktion.komponente.generated;

public abstract class MaterialienGenerated extends beltavia.produktion.komponente.AbstractProduktionObjects
{
    public MaterialienGenerated()
    {


    }

    public MaterialienGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public MaterialienGenerated(beltavia.system.MsObject parent)
    {
        this();

    }

    public String getElementTyp()
    {
        return "Material";
    }

    public String infoString()
    {
        return super.infoString();
    }

	public beltavia.produktion.komponente.Material get(int i)
	{
		return (beltavia.produktion.komponente.Material)elements.get(i);
	}

	public beltavia.produktion.komponente.Material first()
	{
		return get(0);
	}

	/**
	 * Asks for index size() - 1, so on an empty list this requests index -1, just as first
	 * requests 0.
	 */
	public beltavia.produktion.komponente.Material last()
	{
		return get(size() - 1);
	}
}
