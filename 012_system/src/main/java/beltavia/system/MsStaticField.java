package beltavia.system;

public class MsStaticField
{
}
