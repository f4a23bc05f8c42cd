package beltavia.system;

public class Zuschuss
{
}
