package beltavia.system;

/**
 * A step of a network plan (e.g. an AvgItem of the costing): its predecessors and successors,
 * the object it stands for, its text in the box and its tooltip.
 */
public interface NetzplanObject
{
	public NetzplanObjects getNetzplanVorgänger();

	public NetzplanObjects getNetzplanNachfolger();

	public ObjectId getNetzplanObjectId();

	public String infoNetzplanString();

	public String toolTipNetzplanString();
}
