package beltavia.system.fop;

public class FopTransformer
{
}
