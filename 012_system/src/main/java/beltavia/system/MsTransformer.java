package beltavia.system;

public class MsTransformer
{
}
