package beltavia.system;

public class MsProzent
{
}
