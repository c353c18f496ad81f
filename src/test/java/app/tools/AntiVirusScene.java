package app.tools;

/** J13 scene: the Toolbox scene; no scan or clean has been run yet. */
public class AntiVirusScene extends ToolboxScene {
}
