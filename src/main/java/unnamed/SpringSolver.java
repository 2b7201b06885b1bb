package unnamed;

/**
 * Closed-form damped spring. Position is measured from restPosition, and the result packs position
 * and velocity into one long.
 */
public final class SpringSolver {
    public double angularFrequency;

    public float dampingRatio;

    public float restPosition;

    public long computeSpringState(float position, float velocity, long deltaTime) {
        float displacement = position - this.restPosition; // Displacement (x₀)
        // deltaTime is in milliseconds, so 16 gives 0.016 s.
        double t = deltaTime / 1000.0; // Time in seconds
        float dampingRatio = this.dampingRatio; // Damping factor (ζ)
        double omega_0 = (double) dampingRatio * dampingRatio; // Damping squared (ζ²)
        double omega_d = this.angularFrequency; // Angular frequency (ω₀)
        double lambda = -dampingRatio * omega_d; // Damping coefficient (λ = -ζω₀)
        double positionNew;
        double velocityNew;
        // Only a ratio of exactly 1.0f takes the critically damped branch; every other value uses
        // the overdamped or underdamped formula.
        if (dampingRatio > 1.0f) {
            double sqrtTerm = Math.sqrt(omega_0 - 1.0) * omega_d; // sqrt(ζ² - 1) * ω₀
            double r1 = lambda + sqrtTerm; // Root 1 (r1 = λ + sqrt(...))
            double r2 = lambda - sqrtTerm; // Root 2 (r2 = λ - sqrt(...))

            // Coefficients for the overdamped solution:
            double c2 = (r2 * displacement - velocity) / (r2 - r1); // c₂ = (r₂x₀ - v₀) / (r₂ - r₁)
            // This makes c1 + c2 = x₀, so at t = 0 the position equals the starting displacement.
            double c1 = displacement - c2; // c₁ = x₀ - c₂

            // Position and velocity calculations (combining exponentials)
            positionNew = c2 * Math.exp(r1 * t) + c1 * Math.exp(r2 * t); // x = c₂e^(r₁t) + c₁e^(r₂t)
            velocityNew = c2 * r1 * Math.exp(r1 * t) + c1 * r2 * Math.exp(r2 * t); // v = r₁c₂e^(r₁t) + r₂c₁e^(r₂t)
        } else if (dampingRatio == 1.0f) {

            // Critically damped (ζ = 1)
            double coeff = omega_d * displacement + velocity; // ω₀x₀ + v₀
            double decay = Math.exp(-omega_d * t); // e^(-ω₀t)
            positionNew = decay * (t * coeff + displacement); // x = e^(-ω₀t) * ((ω₀x₀ + v₀)t + x₀)
            velocityNew = decay * coeff + positionNew * -omega_d; // v = e^(-ω₀t) * (ω₀x₀ + v₀) - ω₀ * x(t)
        } else {

            // Underdamped (ζ < 1): Oscillatory decay
            double omega_d_damped = Math.sqrt(1.0 - omega_0) * omega_d; // Damped frequency (ω_d = sqrt(1 - ζ²) * ω₀)

            // Coefficients for c₁ and c₂:
            double c1 = (-lambda * displacement + velocity) * (1.0 / omega_d_damped); // c₁ = (-λx₀ + v₀) / ω_d
            // At t = 0, sin is 0 and cos is 1, so the position starts at x₀.
            double c2 = displacement; // c₂ = x₀

            // Position and velocity calculations (oscillatory with decay):
            double exp_term = Math.exp(lambda * t); // Exponential decay term (e^(λt))
            positionNew = exp_term * (c1 * Math.sin(omega_d_damped * t) + c2 * Math.cos(omega_d_damped * t)); // x = e^(λt) * (c₁sin(ω_d t) + c₂cos(ω_d t))
            velocityNew = exp_term * (c1 * omega_d_damped * Math.cos(omega_d_damped * t) -
                    c2 * omega_d_damped * Math.sin(omega_d_damped * t)) +
                    lambda * positionNew; // v = e^(λt) * (c₁ω_d cos(ω_d t) - c₂ω_d sin(ω_d t)) + λ * x(t)
        }
        // Packs position (high 32 bits) and velocity (low 32 bits) as float bits
        long packedPosition = ((long) Float.floatToRawIntBits((float) (positionNew + this.restPosition))) << 32;
        // The mask stops a negative velocity's sign extension from overwriting the position half.
        // For example, -1.0f is 0xBF800000 and would otherwise fill the upper 32 bits with ones.
        return (Float.floatToRawIntBits((float) velocityNew) & 4294967295L) | packedPosition;
    }
}
