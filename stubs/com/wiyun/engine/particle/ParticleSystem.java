/*
 * Stand-in for WiEngine's particle system (a native game engine, not rebuilt here): a node for an
 * emitter. No particles are simulated or drawn.
 */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;

public class ParticleSystem extends Node {
}
