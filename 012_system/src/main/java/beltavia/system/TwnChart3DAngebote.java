package beltavia.system;

public class TwnChart3DAngebote
{
}
