package beltavia.system;

public class MsChilds
{
}
