package be.evvovia;

public class Main {
}
