package beltavia.system;

public class TwnChart3DPlzBased
{
}
