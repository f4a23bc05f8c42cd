package beltavia.system;

public class MsBoolean
{
}
